/*
 * Shows a help screen whose heading and body text use a font loaded from the app's assets, plus
 * four logo images that each open a web page. Each logo's click listener builds an ACTION_VIEW
 * intent carrying its URL and passes it to startActivity, so the system picks an app to show the
 * link. The listeners share no state, and each one only reads its own URL.
 */
package vellenia.gallery.pictalking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class help extends Activity {

	/**
	 * Logo images, each bound in onCreate to exactly one link.
	 */
	ImageView vision,fb,tw,link;
	/**
	 * Both text views get the asset font; help here is a TextView field, not the class itself.
	 */
	TextView heading,help;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		vision=findViewById(R.id.logo_vision);
		fb=findViewById(R.id.logo_fb);
		tw=findViewById(R.id.logo_twitte);
		link=findViewById(R.id.logo_linkdin);
		heading=findViewById(R.id.heading);
		help=findViewById(R.id.helpcontent);
		// createFromAsset throws if this path does not name a font bundled under assets, so it
		// must match the file's location there.
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/angrybirds-regular.ttf");
		heading.setTypeface(typeFace);
		help.setTypeface(typeFace);
		
		vision.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				String url = "http://examplestudio.example";
			    // With an http or https URI, ACTION_VIEW hands the link to whichever installed app
			    // can display it.
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				
			}
		});
		
		fb.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				String url = "https://www.facebook.com/examplestudio";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				
			}
		});
		
		link.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				String url = "http://www.linkedin.com/company/examplestudio";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				
			}
		});
		
		
		tw.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				String url = "https://twitter.com/examplestudio";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				
			}
		});
		
	}

}
