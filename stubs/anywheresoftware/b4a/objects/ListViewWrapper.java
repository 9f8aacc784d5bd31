// Stand-in for the B4A runtime: written from what melvelio.balok.main calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A list of rows of two lines and a picture; a click on a row raises eventName_itemclick(position, first line). */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<Row> rows;

	private static class Row {
		final String text1;
		final String text2;
		final Bitmap bitmap;

		Row(String text1, String text2, Bitmap bitmap) {
			this.text1 = text1;
			this.text2 = text2;
			this.bitmap = bitmap;
		}

		/**
		 * The two lines are joined into a single text of one row view, unlike B4A, whose two-line
		 * rows put each line and the picture in separate views.
		 */
		@Override
		public String toString() {
			return text1 + "\n" + text2;
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		rows = new ArrayAdapter<Row>(getObject().getContext(), android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				view.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(view.getResources(), getItem(position).bitmap), null, null, null);
				return view;
			}
		};
		getObject().setAdapter(rows);
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, rows.getItem(position).text1));
	}

	public void Clear() {
		rows.clear();
	}

	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		rows.add(new Row(text1, text2, bitmap));
	}
}
