/*
 * Routes four buttons to the picture picker, the grid, the pager or the help screen. Adding a
 * picture resolves the picker result to a file path through the media store, then starts a
 * microphone recording at once into a temp .3gp file in app storage. A non-cancelable dialog's
 * Stop button ends the recording and saves the book to the database.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

public class MainMenu extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		// All four buttons share this activity as listener; onClick tells them apart by id.
		for (int id : new int[] { R.id.add, R.id.grid, R.id.pager, R.id.about })
			findViewById(id).setOnClickListener(this);
	}

	public void onClick(View v) {
		int id = v.getId();
		// Only add waits for a result; any other id starts a screen directly, with ids other than
		// grid or pager opening help.
		if (id == R.id.add)
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
		else
			startActivity(new Intent(this, id == R.id.grid ? show.class : id == R.id.pager ? selectedItem.class : help.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick saves nothing and starts no recording.
		if (resultCode != RESULT_OK)
			return;
		// Asks for the DATA column, the picked image's file path, read below from column 0 of the
		// first row.
		Cursor c = getContentResolver().query(data.getData(), new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		c.moveToFirst();
		final Book item = new Book();
		item.setImage(c.getString(0));
		c.close();
		// The tag is the bare file name, e.g. a path ending in /3.png gives 3.png.
		item.setTag(new File(item.getImage()).getName());
		final MediaRecorder recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		try {
			// The record file is named voice, a generated part and .3gp, inside getFilesDir.
			item.setRecord(File.createTempFile("voice", ".3gp", getFilesDir()).getPath());
			recorder.setOutputFile(item.getRecord());
			recorder.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Recording runs from here until the dialog's Stop button is pressed.
		recorder.start();
		new AlertDialog.Builder(this).setMessage("Recording...").setCancelable(false)
				.setPositiveButton("Stop", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						recorder.stop();
						recorder.release();
						// The book is stored only after stop and release, so its record path names
						// a finished file.
						new MySQLiteHelper(MainMenu.this).addBook(item);
					}
				}).show();
	}
}
