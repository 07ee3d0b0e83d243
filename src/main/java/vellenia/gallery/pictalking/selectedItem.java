/*
 * Pages through every saved picture with a ViewPager and offers a button that opens the slide
 * show. onCreate loads all rows through MySQLiteHelper, copies each one into the list the pager
 * adapter shares, and notifies the adapter after each copy. When the database has no rows, it
 * shows a dialog whose Ok button opens MainMenu.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class selectedItem extends Activity {

	CustomPagerAdapter mCustomPagerAdapter;
	ViewPager mViewPager ;
	MySQLiteHelper db;
	private List<Book> feedItems;
	Button imp;
	Button error_imp;
	Button slideShow;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		feedItems = new ArrayList<Book>();
		db = new MySQLiteHelper(this);
		// The adapter is given this same feedItems list, so items added below show up in the pager
		// once notifyDataSetChanged runs.
		mCustomPagerAdapter = new CustomPagerAdapter(selectedItem.this, feedItems);
		mViewPager = findViewById(R.id.pager);
		mViewPager.setAdapter(mCustomPagerAdapter);
		
		List<Book> book = db.getAllBooks();
		Log.i("Size", String.valueOf(book.size()));
		// With zero rows the dialog appears and the loop below adds nothing, so the pager stays
		// empty behind it.
		if(book.size() == 0)
		{
			showAlertDialog(selectedItem.this, "", "Please first add images from  gallery", false);
		}
		for (Book cn : book) 
		{
			// Only image, record and tag are copied into the new item.
			Book item = new Book();
			item.setImage(cn.getImage());
			item.setRecord(cn.getRecord());
			item.setTag(cn.getTag());
			feedItems.add(item);
			
			mCustomPagerAdapter.notifyDataSetChanged();
		}
		slideShow=findViewById(R.id.slide_show);
		slideShow.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent in = new Intent(selectedItem.this,SliderActivity.class);
				startActivity(in);				
			}
		});
	}
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // status is unboxed here to choose the icon, so it must not be null; the call above passes
        // false, which picks the fail icon.
        alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
        if(status != null)
        {
        	alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Ok", new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) 
        		{
        			// Ok starts MainMenu on top of this screen; this activity is not finished, so
        			// Back returns to it.
        			Intent in = new Intent(selectedItem.this, MainMenu.class);
        			startActivity(in);
        		}
			});
        }
        alertDialog.show();
	}
}
