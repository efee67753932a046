/*
 * Shows the home layout and keeps a reference to its image view; nothing else happens, because the
 * logic hook is empty.
 */
package com.sylaza.ml;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the header image of MapdesignsActivity. Its imageview1 carries the transition name
 * "imagess", so the shared header image lands on it.
 */
public class HomeActivity extends AppCompatActivity {
	
	private ImageView imageview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run after setContentView, since findViewById searches only the layout
		// set there.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		imageview1 = findViewById(R.id.imageview1);
	}
	
	private void initializeLogic() {
	}
}
