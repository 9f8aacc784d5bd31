// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

/** The activity's root view group: views lie in it at the left and top margins that they are given. */
public class BALayout extends FrameLayout {
	public static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}
}
