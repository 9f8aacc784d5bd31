// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

/** The activity of a module. */
public class ActivityWrapper {
	public ActivityWrapper(BA ba, String name) {
	}

	/**
	 * Inflates res/layout/NAME.xml into the activity's layout and hands each view whose id is ID
	 * to the wrapper in the activity's field _ID, registering its events on the subs ID_event.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws IllegalAccessException {
		Resources res = ba.activity.getResources();
		LayoutInflater.from(ba.activity).inflate(res.getIdentifier(layoutFile, "layout", ba.packageName), ba.vg, true);
		for (Field field : ba.activity.getClass().getDeclaredFields()) {
			if (!field.getName().startsWith("_") || !ViewWrapper.class.isAssignableFrom(field.getType()))
				continue;
			String name = field.getName().substring(1);
			ViewWrapper<View> view = (ViewWrapper<View>) field.get(ba.activity);
			view.setObject(ba.vg.findViewById(res.getIdentifier(name, "id", ba.packageName)));
			view.innerInitialize(ba, name);
		}
	}
}
