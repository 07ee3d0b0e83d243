/*
 * Loads all books once, shows each picture in turn every DELAY milliseconds on the shared
 * ImageView and wraps back to the first.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.List;

public class SliderActivity extends Activity implements Runnable {

	static final long DELAY = 3000;
	private List<Book> items;
	private ImageView iv;
	private int current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_item);
		iv = findViewById(R.id.single_img);
		items = new MySQLiteHelper(this).getAllBooks();
		// With no books run is never called, so the empty list is never indexed.
		if (!items.isEmpty())
			run();
	}

	public void run() {
		iv.setImageBitmap(BitmapFactory.decodeFile(items.get(current).getImage()));
		// With 2 books current goes 0, 1, 0, 1 and so on.
		current = (current + 1) % items.size();
		iv.postDelayed(this, DELAY);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending repost so the loop stops with the activity.
		iv.removeCallbacks(this);
		super.onDestroy();
	}
}
