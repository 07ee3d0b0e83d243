/*
 * Shows each Book as a grid cell holding its decoded picture; tapping a cell opens SingleItem with
 * the book's image and record paths as the extras "image" and "record".
 */
package vellenia.gallery.pictalking;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

public class GridViewAdapter extends ArrayAdapter<Book> {

	public GridViewAdapter(Context context, List<Book> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Final so the click listener below can capture it.
		final Book item = getItem(position);
		ImageView iv = new ImageView(getContext());
		// Lets the view size its bounds to keep the picture's aspect ratio.
		iv.setAdjustViewBounds(true);
		iv.setImageBitmap(BitmapFactory.decodeFile(item.getImage()));
		iv.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				getContext().startActivity(new Intent(getContext(), SingleItem.class)
						.putExtra("image", item.getImage()).putExtra("record", item.getRecord()));
			}
		});
		return iv;
	}
}
