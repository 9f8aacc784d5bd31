// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
