/*
 * Feeds a ViewPager one page per Book, each page an ImageView decoded from the book's image path.
 * Pages are built when the pager asks for a position and removed from the container when it
 * discards them. The ImageView itself is the page key.
 */
package vellenia.gallery.pictalking;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

	private final List<Book> items;

	public CustomPagerAdapter(Context context, List<Book> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The tag serves as page title; a position at or past the list end gives null instead of
		// throwing.
		return position < items.size() ? items.get(position).getTag() : null;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so an identity check matches page to key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = new ImageView(container.getContext());
		iv.setImageBitmap(BitmapFactory.decodeFile(items.get(position).getImage()));
		container.addView(iv);
		return iv;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
