/*
 * Shows one picture full size and plays its sound recording when the picture is tapped. onCreate
 * reads the image path and the recording path from the launching intent's extras, each tap builds
 * a fresh MediaPlayer for the recording, and onDestroy releases whichever player is left.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

public class SingleItem extends Activity{


	/**
	 * Audio path taken from the "record" extra and read again on every tap.
	 */
	private String outputFile = null;
	MediaPlayer m;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_item);
		String data_image = this.getIntent().getExtras().getString("image");
		outputFile = this.getIntent().getExtras().getString("record");
		final ImageView iv=findViewById(R.id.single_img);
		iv.setImageBitmap(BitmapFactory.decodeFile(data_image));
		// tapping the picture plays its recording
		iv.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				// Releasing the old player first stops its playback and frees it, so repeated taps
				// keep only one player alive.
				if (m != null) m.release();
				m = new MediaPlayer();
				try {
				      m.setDataSource(outputFile);
				    } catch (IllegalArgumentException | SecurityException
							| IllegalStateException | IOException e) {
				      e.printStackTrace();
				    }

				    try {
				      m.prepare();
				      m.start();
				    } catch (IllegalStateException | IOException e) {
				      e.printStackTrace();
				    }
			
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (m != null) m.release();
	}
}
