/*
 * Fills a grid with every saved picture. onCreate sets a GridViewAdapter over feedItems, then
 * copies the image and record paths from each database row into that shared list.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class show extends Activity {
	MySQLiteHelper db;
	private List<Book> feedItems;
	ListView list;
	GridViewAdapter adapter;
	String pic,audio;
	static ArrayList<String> img,aud;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show);
		// img and aud are static, so each onCreate replaces the lists shared by every instance
		// with new empty ones.
		img=new ArrayList<String>();
		aud=new ArrayList<String>();
		feedItems=new ArrayList<Book>();
		db=new MySQLiteHelper(this);
		GridView grid=findViewById(R.id.grid);
		adapter=new GridViewAdapter(this, feedItems);
		grid.setAdapter(adapter);
		
		List<Book> book=db.getAllBooks();
		for(Book cn:book)
		{
			
		// Only image and record are copied.
		Book item = new Book();
		  item.setImage(cn.getImage());
			item.setRecord(cn.getRecord());
			feedItems.add(item);
			
		}
		
	}

}
