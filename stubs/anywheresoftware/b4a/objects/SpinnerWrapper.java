// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

/** A spinner of texts; a pick raises eventName_itemclick(position, text). */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		items = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item);
		getObject().setAdapter(items);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// the spinner selects its first item by itself: that is not a pick
			private int last = 0;

			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == last)
					return;
				last = position;
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		items.add(item);
	}

	public void Clear() {
		items.clear();
	}

	public String getSelectedItem() {
		return (String) getObject().getSelectedItem();
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}
}
