// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The activity of a module. */
public class ActivityWrapper {
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	public ActivityWrapper(BA ba, String name) {
	}

	/**
	 * Inflates res/layout/NAME.xml into the activity's layout and hands each view whose id is ID
	 * to the wrapper in the activity's field _ID, registering its events on the subs ID_event.
	 * A view that the layout marks android:enabled="false" starts disabled, whatever its class.
	 * An ImageView whose android:tag names a file of the assets shows that picture, as the designer's image file.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layoutFile, BA ba) throws IllegalAccessException, IOException, XmlPullParserException {
		Resources res = ba.activity.getResources();
		int layoutId = res.getIdentifier(layoutFile, "layout", ba.packageName);
		LayoutInflater.from(ba.activity).inflate(layoutId, ba.vg, true);
		XmlResourceParser xml = res.getLayout(layoutId);
		for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
			if (event == XmlPullParser.START_TAG && !xml.getAttributeBooleanValue(ANDROID, "enabled", true))
				ba.vg.findViewById(xml.getAttributeResourceValue(ANDROID, "id", 0)).setEnabled(false);
		}
		for (Field field : ba.activity.getClass().getDeclaredFields()) {
			if (!field.getName().startsWith("_") || !ViewWrapper.class.isAssignableFrom(field.getType()))
				continue;
			String name = field.getName().substring(1);
			ViewWrapper<View> view = (ViewWrapper<View>) field.get(ba.activity);
			view.setObject(ba.vg.findViewById(res.getIdentifier(name, "id", ba.packageName)));
			if (view.getObject() instanceof ImageView && view.getObject().getTag() != null)
				((ImageView) view.getObject()).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), (String) view.getObject().getTag()).getObject());
			view.innerInitialize(ba, name);
		}
	}
}
