// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item; a click on it raises the sub eventName_click. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
}
