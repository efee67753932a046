/*
 * Reads the design's name and image address from the starting intent once, in onCreate, and passes
 * the address to Glide, which fills the image later rather than during onCreate.
 */
package com.sylaza.ml;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the design opened in MapdesignsActivity: the image at the "hero_image" address and the
 * name in "hero_name". imageview1 carries the transition name "image" of the shared element.
 */
public class ThirdActivity extends AppCompatActivity {
	
	private ImageView imageview1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.third);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
	}
	
	private void initializeLogic() {
		textview1.setText(getIntent().getStringExtra("hero_name"));
		// Both extras are read with no default, so the starting intent must carry them. Using the
		// application context ties the load to the application rather than to this activity's
		// lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("hero_image"))).into(imageview1);
	}
}
