/*
 * Robolectric tests drive the app from the main menu by clicking views and reading back the
 * started intent. The picker is faked with a cursor holding the path of a generated PNG, and each
 * Stop dialog saves a book. The same two saved books are then checked on the grid, the single item
 * screen, the pager and the slideshow, with picture width telling them apart.
 */
package vellenia.gallery.pictalking;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.*;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.support.v4.view.*;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.time.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PicTalkingTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh MainMenu.
	 */
	MainMenu menu = setupActivity(MainMenu.class);

	/**
	 * Clicks, runs queued main-looper work, then names the next started activity: its short class
	 * name when the intent has a component, otherwise its data string, as for link intents.
	 */
	String tap(Activity a, View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent in = shadowOf(a).getNextStartedActivity();
		return in.getComponent() == null ? in.getDataString() : in.getComponent().getShortClassName();
	}

	String tap(Activity a, int id) {
		return tap(a, a.findViewById(id));
	}

	/**
	 * Presses add and feeds the given result back to the pending picker request.
	 */
	void pick(int result, Intent data) {
		menu.findViewById(R.id.add).performClick();
		shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivityForResult().intent, result, data);
	}

	@Test
	public void menuAndHelpOpenTheirTargets() {
		assertEquals(".show", tap(menu, R.id.grid));
		assertEquals(".selectedItem", tap(menu, R.id.pager));
		assertEquals(".help", tap(menu, R.id.about));
		help h = setupActivity(help.class);
		assertEquals("http://examplestudio.example", tap(h, R.id.logo_vision));
		assertEquals("https://www.facebook.com/examplestudio", tap(h, R.id.logo_fb));
		assertEquals("https://twitter.com/examplestudio", tap(h, R.id.logo_twitte));
		assertEquals("http://www.linkedin.com/company/examplestudio", tap(h, R.id.logo_linkdin));
	}

	@Test
	public void emptyPagesSendToMainMenu() {
		var p = setupActivity(selectedItem.class);
		// With no books the pager screen shows a dialog whose neutral button returns to MainMenu.
		assertEquals(".MainMenu", tap(p, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL)));
		// Only checks that the slideshow starts with no book to show.
		setupActivity(SliderActivity.class);
	}

	@Test
	public void pickedPicturesShowOnEachScreen() throws Exception {
		// A cancelled pick must save nothing, so the loop below leaves exactly two books.
		pick(Activity.RESULT_CANCELED, null);
		for (int width = 2; width < 4; width++) {
			// Widths 2 and 3 give two pictures told apart by intrinsic width.
			File pic = new File(menu.getFilesDir(), width + ".png");
			Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(pic));
			RoboCursor c = new RoboCursor();
			c.setResults(new Object[][] { { pic.getPath() } });
			shadowOf(menu.getContentResolver()).setCursor(c);
			// Any URI will do, since the shadow resolver answers the query with the cursor set
			// above.
			pick(Activity.RESULT_OK, new Intent().setData(Uri.EMPTY));
			// Pressing Stop saves the book.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		show s = setupActivity(show.class);
		// Child 1 is the second saved book, the 3-pixel-wide picture.
		s.<GridView>findViewById(R.id.grid).getChildAt(1).performClick();
		var single = buildActivity(SingleItem.class, shadowOf(s).getNextStartedActivity()).setup();
		ImageView picture = single.get().findViewById(R.id.single_img);
		assertEquals(3, picture.getDrawable().getIntrinsicWidth());
		// No media info is registered yet for the record path.
		picture.performClick();
		var unreadable = shadowOf(single.get().m);
		assertEquals(IDLE, unreadable.getState());
		// Registers media info for the second book's record path so the next click can play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new MySQLiteHelper(menu).getAllBooks().get(1).getRecord()), new ShadowMediaPlayer.MediaInfo());
		picture.performClick();
		// The second click moves the earlier shadow to END and a new one, fetched below, is
		// STARTED.
		assertEquals(END, unreadable.getState());
		var player = shadowOf(single.get().m);
		assertEquals(STARTED, player.getState());
		// Destroying the screen must end the started player too.
		single.destroy();
		assertEquals(END, player.getState());

		var p = setupActivity(selectedItem.class);
		var pages = p.<ViewPager>findViewById(R.id.pager).getAdapter();
		// The loop saved two books; page 1's title is the second tag, 3.png.
		assertEquals(2, pages.getCount());
		assertEquals("3.png", pages.getPageTitle(1));
		assertEquals(".SliderActivity", tap(p, R.id.slide_show));

		ImageView slide = setupActivity(SliderActivity.class).findViewById(R.id.single_img);
		// Slides go 2, 3, then wrap to 2, each advanced by idling the looper for one DELAY.
		for (int w : new int[] { 2, 3, 2 }) {
			assertEquals(w, slide.getDrawable().getIntrinsicWidth());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SliderActivity.DELAY));
		}
	}
}
