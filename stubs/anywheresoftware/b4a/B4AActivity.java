// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a;

/** An activity that collects the items of its options menu. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
