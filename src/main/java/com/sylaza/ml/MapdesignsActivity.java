/*
 * Builds a screen of ten tappable item cards under a header with an auto-flipping slider of four
 * remote images, styled with a color read from shared preferences. onCreate binds views and click
 * listeners through initialize, then runs initializeLogic either at once or after the storage
 * permission request comes back. initializeLogic sets fonts, header and status-bar colors, rounded
 * backgrounds, item images loaded with Glide, and finally wraps each item row in a CardView.
 * Tapping an item stores its name in preferences, puts its image address and name on a shared
 * Intent, and opens the next activity with a shared-element scene transition. The nested Drawables
 * and CircleDrawables classes build pressed-state backgrounds.
 */
package com.sylaza.ml;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Activity that owns every view reference and both preference handles; no state is restored from
 * the saved instance Bundle, so all fields are rebuilt in onCreate.
 */
public class MapdesignsActivity extends AppCompatActivity  {
	
	private LinearLayout body1;
	private LinearLayout head;
	private LinearLayout body2;
	private LinearLayout headfortext;
	private LinearLayout linear41;
	private TextView title;
	private TextView description;
	private LinearLayout image_slider;
	private ImageView imageview1;
	private LinearLayout linear42;
	private ScrollView vscroll1;
	private LinearLayout vertic_body_con;
	private HorizontalScrollView hscroll1;
	private HorizontalScrollView hscroll2;
	private LinearLayout con_horiz1;
	private LinearLayout line01;
	private LinearLayout line02;
	private LinearLayout line03;
	private LinearLayout line04;
	private LinearLayout line05;
	private LinearLayout line1;
	private ImageView img_h1;
	private TextView h1;
	private LinearLayout line2;
	private ImageView img_h2;
	private TextView h2;
	private LinearLayout line3;
	private ImageView img_h3;
	private TextView h3;
	private LinearLayout line4;
	private ImageView img_h4;
	private TextView h4;
	private LinearLayout line5;
	private ImageView img_h5;
	private TextView h5;
	private LinearLayout con_horiz2;
	private LinearLayout line06;
	private LinearLayout line07;
	private LinearLayout line08;
	private LinearLayout line09;
	private LinearLayout line_10;
	private LinearLayout line6;
	private ImageView img_h6;
	private TextView h6;
	private LinearLayout line7;
	private ImageView img_h7;
	private TextView h7;
	private LinearLayout line8;
	private ImageView img_h8;
	private TextView h8;
	private LinearLayout line9;
	private ImageView img_h9;
	private TextView h9;
	private LinearLayout line10;
	private ImageView img_h10;
	private TextView h10;
	/**
	 * Preference file "ColorCodes"; its key "colorcodes" holds the theme color string checked in
	 * initializeLogic.
	 */
	private SharedPreferences colorcodes;
	/**
	 * Preference file "map_designs"; each item tap overwrites its key "map_designs" with the
	 * tapped item's label text.
	 */
	private SharedPreferences map_designs;
	
	/**
	 * Addresses of the four slider images, set in _Slide_image before the slides are inflated.
	 */
	private String img1 = "";
	private String img2 = "";
	private String img3 = "";
	private String img4 = "";
	private String colorCode = "";
	/**
	 * Theme color copied from preferences in initializeLogic, only when it matches one of the
	 * accepted values.
	 */
	private String color = "";
	/**
	 * Image address of the most recently tapped item, passed on as the "hero_image" extra.
	 */
	private String pass = "";
	/**
	 * One Intent reused for every navigation, so extras put on it by an earlier item tap stay on
	 * it for later launches, including the one from imageview1.
	 */
	private Intent LaunchActivity = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because findViewById only finds views in the
		// inflated layout.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mapdesigns);
		// Firebase is initialized before any view logic runs, regardless of the permission
		// outcome.
		FirebaseApp.initializeApp(this);
		// Views and listeners are bound before the permission check, so taps work even while the
		// permission dialog is pending; only styling and image loading wait for initializeLogic.
		initialize(_savedInstanceState);
		// Both storage permissions must already be granted to skip the request; if either is
		// missing, both are requested together under code 1000.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1000:
			// grantResults is not inspected, so initializeLogic runs after the dialog closes
			// whether the user granted or denied the permissions.
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every layout view to its field, opens both preference files and attaches click
	 * listeners; called once from onCreate before initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		body1 = findViewById(R.id.body1);
		
		head = findViewById(R.id.head);
		
		body2 = findViewById(R.id.body2);
		
		headfortext = findViewById(R.id.headfortext);
		
		linear41 = findViewById(R.id.linear41);
		
		title = findViewById(R.id.title);
		
		description = findViewById(R.id.description);
		
		image_slider = findViewById(R.id.image_slider);
		
		imageview1 = findViewById(R.id.imageview1);
		
		linear42 = findViewById(R.id.linear42);
		
		vscroll1 = findViewById(R.id.vscroll1);
		
		vertic_body_con = findViewById(R.id.vertic_body_con);
		
		hscroll1 = findViewById(R.id.hscroll1);
		
		hscroll2 = findViewById(R.id.hscroll2);
		
		con_horiz1 = findViewById(R.id.con_horiz1);
		
		line01 = findViewById(R.id.line01);
		
		line02 = findViewById(R.id.line02);
		
		line03 = findViewById(R.id.line03);
		
		line04 = findViewById(R.id.line04);
		
		line05 = findViewById(R.id.line05);
		
		line1 = findViewById(R.id.line1);
		
		img_h1 = findViewById(R.id.img_h1);
		
		h1 = findViewById(R.id.h1);
		
		line2 = findViewById(R.id.line2);
		
		img_h2 = findViewById(R.id.img_h2);
		
		h2 = findViewById(R.id.h2);
		
		line3 = findViewById(R.id.line3);
		
		img_h3 = findViewById(R.id.img_h3);
		
		h3 = findViewById(R.id.h3);
		
		line4 = findViewById(R.id.line4);
		
		img_h4 = findViewById(R.id.img_h4);
		
		h4 = findViewById(R.id.h4);
		
		line5 = findViewById(R.id.line5);
		
		img_h5 = findViewById(R.id.img_h5);
		
		h5 = findViewById(R.id.h5);
		
		con_horiz2 = findViewById(R.id.con_horiz2);
		
		line06 = findViewById(R.id.line06);
		
		line07 = findViewById(R.id.line07);
		
		line08 = findViewById(R.id.line08);
		
		line09 = findViewById(R.id.line09);
		
		line_10 = findViewById(R.id.line_10);
		
		line6 = findViewById(R.id.line6);
		
		img_h6 = findViewById(R.id.img_h6);
		
		h6 = findViewById(R.id.h6);
		
		line7 = findViewById(R.id.line7);
		
		img_h7 = findViewById(R.id.img_h7);
		
		h7 = findViewById(R.id.h7);
		
		line8 = findViewById(R.id.line8);
		
		img_h8 = findViewById(R.id.img_h8);
		
		h8 = findViewById(R.id.h8);
		
		line9 = findViewById(R.id.line9);
		
		img_h9 = findViewById(R.id.img_h9);
		
		h9 = findViewById(R.id.h9);
		
		line10 = findViewById(R.id.line10);
		
		img_h10 = findViewById(R.id.img_h10);
		
		h10 = findViewById(R.id.h10);
		
		colorcodes = getSharedPreferences("ColorCodes", Activity.MODE_PRIVATE);
		
		map_designs = getSharedPreferences("map_designs", Activity.MODE_PRIVATE);
		
		// The header image returns to HomeActivity with a transition named "imagess", reusing
		// LaunchActivity with whatever extras it already carries.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				LaunchActivity.setClass(getApplicationContext(), HomeActivity.class);
				_ActivityTransition(imageview1, "imagess", LaunchActivity);
			}
		});
		
		// Row and image listeners for an item share one behavior: record the label, set the image
		// address and label as extras, target ThirdActivity, and animate from body1 under the
		// transition name "image".
		line1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/NTxDBXx/20200404-202415.jpg";
				// commit writes synchronously and blocks until the preference is on disk, so the
				// stored name is persisted before the next activity starts; its boolean result is
				// ignored.
				map_designs.edit().putString("map_designs", h1.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h1.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				// body1, not the tapped view, is used as the shared element, so the transition
				// always animates from the same container.
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/NTxDBXx/20200404-202415.jpg";
				map_designs.edit().putString("map_designs", h1.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h1.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/1QXYf5C/20200404-202236.jpg";
				map_designs.edit().putString("map_designs", h2.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h2.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/1QXYf5C/20200404-202236.jpg";
				map_designs.edit().putString("map_designs", h2.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h2.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/b6Fgysv/20200404-202301.jpg";
				map_designs.edit().putString("map_designs", h3.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h3.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/b6Fgysv/20200404-202301.jpg";
				map_designs.edit().putString("map_designs", h3.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h3.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/nmgLcxb/20200404-202401.jpg";
				map_designs.edit().putString("map_designs", h4.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h4.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/nmgLcxb/20200404-202401.jpg";
				map_designs.edit().putString("map_designs", h4.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h4.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		// The fifth and tenth rows only show a "Coming soon" message and never navigate; their
		// image views get no listener and no loaded image.
		line5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Coming soon");
			}
		});
		
		line6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/kQ3wynK/20200404-205200.jpg";
				map_designs.edit().putString("map_designs", h6.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h6.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/kQ3wynK/20200404-205200.jpg";
				map_designs.edit().putString("map_designs", h6.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h6.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/NL0bS3h/20200404-201940.jpg";
				map_designs.edit().putString("map_designs", h7.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h7.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/NL0bS3h/20200404-201940.jpg";
				map_designs.edit().putString("map_designs", h7.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h7.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/5vGWNwf/20200404-201954.jpg";
				map_designs.edit().putString("map_designs", h8.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h8.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/5vGWNwf/20200404-201954.jpg";
				map_designs.edit().putString("map_designs", h8.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h8.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/bgx69jS/20200404-201538.jpg";
				map_designs.edit().putString("map_designs", h9.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h9.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		img_h9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pass = "https://i.ibb.co/bgx69jS/20200404-201538.jpg";
				map_designs.edit().putString("map_designs", h9.getText().toString()).commit();
				LaunchActivity.putExtra("hero_image", pass);
				LaunchActivity.putExtra("hero_name", h9.getText().toString());
				LaunchActivity.setClass(getApplicationContext(), ThirdActivity.class);
				_ActivityTransition(body1, "image", LaunchActivity);
			}
		});
		
		line10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Coming soon");
			}
		});
	}
	
	/**
	 * Applies all styling once views are bound; it runs either from onCreate, when permissions are
	 * already held, or from the permission callback.
	 */
	private void initializeLogic() {
		FileUtil.makeDir(FileUtil.getExternalStorageDir());
		// The header first gets the default dark color with bottom corners rounded by 20 px; both
		// branches below then repaint it.
		_radius_4("#263238", "#263238", 0, 0, 0, 20, 20, headfortext);
		_Slide_image();
		_rippleEffect(imageview1);
		_Font();
		// The stored color is accepted only when it exactly equals one of these sixteen strings;
		// the comparison is case-sensitive, so a stored "#e91e63" fails and falls to the default
		// branch, as does a missing key, which reads as "".
		if (colorcodes.getString("colorcodes", "").equals("#dd4336")
				|| colorcodes.getString("colorcodes", "").equals("#E91E63")
				|| colorcodes.getString("colorcodes", "").equals("#9c27b0")
				|| colorcodes.getString("colorcodes", "").equals("#673ab7")
				|| colorcodes.getString("colorcodes", "").equals("#3f51b5")
				|| colorcodes.getString("colorcodes", "").equals("#008dcd")
				|| colorcodes.getString("colorcodes", "").equals("#03a9f4")
				|| colorcodes.getString("colorcodes", "").equals("#00bcd4")
				|| colorcodes.getString("colorcodes", "").equals("#009688")
				|| colorcodes.getString("colorcodes", "").equals("#4caf50")
				|| colorcodes.getString("colorcodes", "").equals("#8dc34a")
				|| colorcodes.getString("colorcodes", "").equals("#263238")
				|| colorcodes.getString("colorcodes", "").equals("#ffc107")
				|| colorcodes.getString("colorcodes", "").equals("#ff9800")
				|| colorcodes.getString("colorcodes", "").equals("#ff5722")
				|| colorcodes.getString("colorcodes", "").equals("#795548")) {
			// The header image gets the transition name "image" so a shared-element transition can
			// match it by that name.
			_setTransitionName(imageview1, "image");
			color = colorcodes.getString("colorcodes", "");
			// BOLD overrides the NORMAL style set in _Font.
			title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktaextrabold.ttf"), Typeface.BOLD);
			description.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.BOLD);
			// Header and status bar take the stored color, e.g. "#3f51b5" paints both that shade;
			// every accepted string is a valid parseColor input.
			_radius_4(color, color, 0, 0, 0, 20, 20, headfortext);
			_SetStatusBarColor(color);
			// Each row gets a white background with 15 px corners before _CardView moves it into a
			// card.
			_setCornerRadius(line1, 15, "#ffffff");
			_setCornerRadius(line2, 15, "#ffffff");
			_setCornerRadius(line3, 15, "#ffffff");
			_setCornerRadius(line4, 15, "#ffffff");
			_setCornerRadius(line5, 15, "#ffffff");
			_setCornerRadius(line6, 15, "#ffffff");
			_setCornerRadius(line7, 15, "#ffffff");
			_setCornerRadius(line8, 15, "#ffffff");
			_setCornerRadius(line9, 15, "#ffffff");
			_setCornerRadius(line10, 15, "#ffffff");
			// Glide loads each item image asynchronously into its view; slots 5 and 10 receive
			// nothing here.
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/NTxDBXx/20200404-202415.jpg")).into(img_h1);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/1QXYf5C/20200404-202236.jpg")).into(img_h2);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/b6Fgysv/20200404-202301.jpg")).into(img_h3);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/nmgLcxb/20200404-202401.jpg")).into(img_h4);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/kQ3wynK/20200404-205200.jpg")).into(img_h6);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/NL0bS3h/20200404-201940.jpg")).into(img_h7);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/5vGWNwf/20200404-201954.jpg")).into(img_h8);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/bgx69jS/20200404-201538.jpg")).into(img_h9);
			// Must run after the rows are styled, because it detaches each row from its parent and
			// re-adds it inside a new card.
			_CardView();
		}
		else {
			// Fallback when no accepted color is stored: same steps as above, but header and
			// status bar use "#263238" and the color field is left unchanged.
			title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktaextrabold.ttf"), Typeface.BOLD);
			description.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.BOLD);
			_setTransitionName(imageview1, "image");
			_radius_4("#263238", "#263238", 0, 0, 0, 20, 20, headfortext);
			_SetStatusBarColor("#263238");
			_setCornerRadius(line1, 15, "#ffffff");
			_setCornerRadius(line2, 15, "#ffffff");
			_setCornerRadius(line3, 15, "#ffffff");
			_setCornerRadius(line4, 15, "#ffffff");
			_setCornerRadius(line5, 15, "#ffffff");
			_setCornerRadius(line6, 15, "#ffffff");
			_setCornerRadius(line7, 15, "#ffffff");
			_setCornerRadius(line8, 15, "#ffffff");
			_setCornerRadius(line9, 15, "#ffffff");
			_setCornerRadius(line10, 15, "#ffffff");
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/NTxDBXx/20200404-202415.jpg")).into(img_h1);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/1QXYf5C/20200404-202236.jpg")).into(img_h2);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/b6Fgysv/20200404-202301.jpg")).into(img_h3);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/nmgLcxb/20200404-202401.jpg")).into(img_h4);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/kQ3wynK/20200404-205200.jpg")).into(img_h6);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/NL0bS3h/20200404-201940.jpg")).into(img_h7);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/5vGWNwf/20200404-201954.jpg")).into(img_h8);
			Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/bgx69jS/20200404-201538.jpg")).into(img_h9);
			_CardView();
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Tags a view with a transition name so a scene transition can pair it with a view of the same
	 * name in the launched activity.
	 */
	private void _setTransitionName(final View _view, final String _transitionName) {
		_view.setTransitionName(_transitionName);
	}
	
	
	/**
	 * Sets the transition name on the source view, builds scene-transition options pairing that
	 * view with the name, and starts the Intent with them.
	 */
	private void _ActivityTransition(final View _view, final String _transitionName, final Intent _Intent) {
		_view.setTransitionName(_transitionName);
		ActivityOptions _at = ActivityOptions.makeSceneTransitionAnimation(this, _view, _transitionName);
		startActivity(_Intent, _at.toBundle());
	}
	
	
	/**
	 * Builds the image slider: four slide layouts are inflated, each with its own ImageView filled
	 * by Glide, then added in order to a new ViewFlipper placed in image_slider.
	 */
	private void _Slide_image() {
		img1 = "https://i.ibb.co/yh848PZ/20200404-114646.png";
		img2 = "https://i.ibb.co/tXrDKt7/20200404-120407.png";
		img3 = "https://i.ibb.co/RPr236L/20200404-115656.png";
		img4 = "https://i.ibb.co/nsx3qbP/20200404-115914.png";
		View aView = getLayoutInflater().inflate(R.layout.slide1,null);
		// Each slide layout has its own view with id imageview1, distinct from the activity's
		// header imageview1, so the lookup runs on the inflated slide and not the activity.
		ImageView aimg =  aView.findViewById(R.id.imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse(img1)).into(aimg);
		View bView = getLayoutInflater().inflate(R.layout.slide2,null);
		ImageView bimg =  bView.findViewById(R.id.imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse(img2)).into(bimg);
		View cView = getLayoutInflater().inflate(R.layout.slide3,null);
		ImageView cimg =  cView.findViewById(R.id.imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse(img3)).into(cimg);
		View dView = getLayoutInflater().inflate(R.layout.slide4,null);
		ImageView dimg =  dView.findViewById(R.id.imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse(img4)).into(dimg);
		
		// Each slide is as wide as the screen in pixels and as tall as its content.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
		getDisplayWidthPixels(),
		ViewGroup.LayoutParams.WRAP_CONTENT);
		// The counter gives insertion indices 0 to 3, so the flipper shows slides in the order a,
		// b, c, d.
		int currentImagePosition = 0;
		ViewFlipper viewFlipper = new ViewFlipper(this);
		viewFlipper.addView(aView, currentImagePosition++, params);
		viewFlipper.addView(bView, currentImagePosition++, params);
		viewFlipper.addView(cView, currentImagePosition++, params);
		viewFlipper.addView(dView, currentImagePosition++, params);
		// Auto-start makes the flipper begin cycling through its children once it is attached to
		// the window, with no further call needed.
		viewFlipper.setAutoStart(true);
		image_slider.addView(viewFlipper);
	}
	/**
	 * Returns a translation that moves a view from one parent width to the right (+1.0) back to
	 * its own position (0.0) over the given milliseconds, with no vertical motion.
	 */
	public static Animation inFromRight(long _duration) {
		TranslateAnimation inFromRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromRight.setDuration(_duration );
		return inFromRight;
	}
	/**
	 * Returns a translation that moves a view from its position to one parent width to the left
	 * (-1.0), horizontally only, over the given milliseconds.
	 */
	public static Animation outToLeft(long _duration) {
		TranslateAnimation outToLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, - 1.0f,
		Animation.RELATIVE_TO_PARENT,   0.0f, Animation.RELATIVE_TO_PARENT,  0.0f
		);
		outToLeft.setDuration(_duration);
		return outToLeft;
	}
	
	
	/**
	 * Paints the status bar with a color string; the translucent flag is cleared and the
	 * system-bar-background flag added, because setStatusBarColor has no visible effect without
	 * them.
	 */
	private void _SetStatusBarColor(final String _color) {
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Color.parseColor throws IllegalArgumentException for a string it cannot read, so callers
		// must pass a valid color such as "#263238".
		window.setStatusBarColor(Color.parseColor(_color));
	}
	
	
	/**
	 * Gives a view a filled background with a stroke of width _w and separate corner radii, all in
	 * pixels and truncated to int, then lifts it by 5 px elevation.
	 */
	private void _radius_4(final String _bg, final String _br, final double _w, final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final View _view) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(_bg));
		drawable.setStroke((int)_w, Color.parseColor(_br));
		// The radii array holds an x,y pair per corner in the order top-left, top-right,
		// bottom-right, bottom-left; the header call (0, 0, 20, 20) rounds only the bottom two
		// corners.
		drawable.setCornerRadii(new float[]{(int)_topleft,(int)_topleft,(int)_topright,(int)_topright,(int)_bottomright,(int)_bottomright,(int)_bottomleft,(int)_bottomleft});
		_view.setBackground(drawable);
		_view.setElevation(5);
	}
	
	
	/**
	 * Animates one float property of a view, named by its setter such as "elevation" or "scaleX",
	 * from its current value to _value over _duration milliseconds.
	 */
	private void _shadAnim(final View _view, final String _name, final double _value, final double _duration) {
		ObjectAnimator anim = new ObjectAnimator();
		anim.setTarget(_view);
		anim.setPropertyName(_name);
		// With a single value the animator starts from the property's current value, so repeated
		// calls animate smoothly from wherever the view is.
		anim.setFloatValues((float)_value);
		anim.setDuration((long)_duration);
		anim.start();
	}
	
	
	/**
	 * Adds press feedback: on touch down the view rises to elevation 8 and grows to 110 percent,
	 * and on release it returns to elevation 5 and full size, each over 100 ms.
	 */
	private void _clickAnim(View _view) {
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					_shadAnim(_view,"elevation",8,100);
					_shadAnim(_view,"scaleX",1.1f,100);
					_shadAnim(_view,"scaleY",1.1f,100);
					break;
					case MotionEvent.ACTION_UP:
					_shadAnim(_view,"elevation",5,100);
					_shadAnim(_view,"scaleX",1,100);
					_shadAnim(_view,"scaleY",1,100);
					break;
				}
				// Returning false leaves the event unconsumed, so the view's click listener still
				// receives the tap.
				return false;
			}
		});
	}
	
	
	/**
	 * Replaces a view's background with a solid color and one corner radius for all corners, in
	 * pixels truncated to int, and sets elevation 5 px.
	 */
	private void _setCornerRadius(final View _view, final double _radius, final String _color) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_radius);
		_view.setBackground(gd);
		_view.setElevation(5);
	}
	
	
	/**
	 * Gives the header image and each item image the gray pressed ripple from _rippleEffect.
	 */
	private void _Animate() {
		_rippleEffect(imageview1);
		_rippleEffect(img_h1);
		_rippleEffect(img_h2);
		_rippleEffect(img_h3);
		_rippleEffect(img_h4);
		_rippleEffect(img_h6);
		_rippleEffect(img_h7);
		_rippleEffect(img_h8);
		_rippleEffect(img_h9);
		_rippleEffect(img_h10);
	}
	
	
	/**
	 * A ColorStateList with one empty state set applies the color to every state; with no content
	 * and no mask the RippleDrawable is unbounded, drawing beyond the view's edges.
	 */
	private void _RippleEffect(final String _color, final View _view) {
		ColorStateList clr = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(_color)});
		RippleDrawable ripdr = new RippleDrawable(clr,null,null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * Replaces the view's background with the gray pressed drawable from CircleDrawables and marks
	 * it clickable so the pressed state, and therefore the ripple, is triggered.
	 */
	private void _rippleEffect(final View _view) {
		_view.setBackground(CircleDrawables.getSelectableDrawableFor(Color.parseColor("#b0b0b0")));
		_view.setClickable(true);
	}
	
	
	// Moves each item layout into a new CardView placed inside its container.
	private void _CardView() {
		// Each card fills its container with left 30 and top 50 margins in pixels; only the cards
		// for rows 5 and 10 also get a right margin of 30, closing each horizontal strip.
		CardView mCardView = new CardView(this);
		LinearLayout.LayoutParams mLayParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam.setMargins(30,50,0,15);
		mCardView.setLayoutParams(mLayParam);
		mCardView.setCardBackgroundColor(Color.WHITE);
		mCardView.setRadius(15f);
		mCardView.setCardElevation(8f);
		mCardView.setMaxCardElevation(12f);
		mCardView.setPreventCornerOverlap(true);
		((ViewGroup) line1.getParent()).removeView(line1);
		// Clearing the container removes anything still inside it, so after this it holds only the
		// new card.
		line01.removeAllViews();
		line01.addView(mCardView);
		mCardView.addView(line1);
		CardView mCardView1 = new CardView(this);
		LinearLayout.LayoutParams mLayParam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam1.setMargins(30,50,0,15);
		mCardView1.setLayoutParams(mLayParam1);
		mCardView1.setCardBackgroundColor(Color.WHITE);
		mCardView1.setRadius(15f);
		mCardView1.setCardElevation(8f);
		mCardView1.setMaxCardElevation(12f);
		mCardView1.setPreventCornerOverlap(true);
		((ViewGroup) line2.getParent()).removeView(line2);
		line02.removeAllViews();
		line02.addView(mCardView1);
		mCardView1.addView(line2);
		CardView mCardView2 = new CardView(this);
		LinearLayout.LayoutParams mLayParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam2.setMargins(30,50,0,15);
		mCardView2.setLayoutParams(mLayParam2);
		mCardView2.setCardBackgroundColor(Color.WHITE);
		mCardView2.setRadius(15f);
		mCardView2.setCardElevation(8f);
		mCardView2.setMaxCardElevation(12f);
		mCardView2.setPreventCornerOverlap(true);
		((ViewGroup) line3.getParent()).removeView(line3);
		line03.removeAllViews();
		line03.addView(mCardView2);
		mCardView2.addView(line3);
		CardView mCardView3 = new CardView(this);
		LinearLayout.LayoutParams mLayParam3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam3.setMargins(30,50,0,15);
		mCardView3.setLayoutParams(mLayParam3);
		mCardView3.setCardBackgroundColor(Color.WHITE);
		mCardView3.setRadius(15f);
		mCardView3.setCardElevation(8f);
		mCardView3.setMaxCardElevation(12f);
		mCardView3.setPreventCornerOverlap(true);
		((ViewGroup) line4.getParent()).removeView(line4);
		line04.removeAllViews();
		line04.addView(mCardView3);
		mCardView3.addView(line4);
		CardView mCardView4 = new CardView(this);
		LinearLayout.LayoutParams mLayParam4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam4.setMargins(30,50,30,15);
		mCardView4.setLayoutParams(mLayParam4);
		mCardView4.setCardBackgroundColor(Color.WHITE);
		mCardView4.setRadius(15f);
		mCardView4.setCardElevation(8f);
		mCardView4.setMaxCardElevation(12f);
		mCardView4.setPreventCornerOverlap(true);
		((ViewGroup) line5.getParent()).removeView(line5);
		line05.removeAllViews();
		line05.addView(mCardView4);
		mCardView4.addView(line5);
		CardView mCardView5 = new CardView(this);
		LinearLayout.LayoutParams mLayParam5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam5.setMargins(30,50,0,15);
		mCardView5.setLayoutParams(mLayParam5);
		mCardView5.setCardBackgroundColor(Color.WHITE);
		mCardView5.setRadius(15f);
		mCardView5.setCardElevation(8f);
		mCardView5.setMaxCardElevation(12f);
		mCardView5.setPreventCornerOverlap(true);
		((ViewGroup) line6.getParent()).removeView(line6);
		line06.removeAllViews();
		line06.addView(mCardView5);
		mCardView5.addView(line6);
		CardView mCardView6 = new CardView(this);
		LinearLayout.LayoutParams mLayParam6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam6.setMargins(30,50,0,15);
		mCardView6.setLayoutParams(mLayParam6);
		mCardView6.setCardBackgroundColor(Color.WHITE);
		mCardView6.setRadius(15f);
		mCardView6.setCardElevation(8f);
		mCardView6.setMaxCardElevation(12f);
		mCardView6.setPreventCornerOverlap(true);
		((ViewGroup) line7.getParent()).removeView(line7);
		line07.removeAllViews();
		line07.addView(mCardView6);
		mCardView6.addView(line7);
		CardView mCardView7 = new CardView(this);
		LinearLayout.LayoutParams mLayParam7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam7.setMargins(30,50,0,15);
		mCardView7.setLayoutParams(mLayParam7);
		mCardView7.setCardBackgroundColor(Color.WHITE);
		mCardView7.setRadius(15f);
		mCardView7.setCardElevation(8f);
		mCardView7.setMaxCardElevation(12f);
		mCardView7.setPreventCornerOverlap(true);
		((ViewGroup) line8.getParent()).removeView(line8);
		line08.removeAllViews();
		line08.addView(mCardView7);
		mCardView7.addView(line8);
		CardView mCardView8 = new CardView(this);
		LinearLayout.LayoutParams mLayParam8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam8.setMargins(30,50,0,15);
		mCardView8.setLayoutParams(mLayParam8);
		mCardView8.setCardBackgroundColor(Color.WHITE);
		mCardView8.setRadius(15f);
		mCardView8.setCardElevation(8f);
		mCardView8.setMaxCardElevation(12f);
		mCardView8.setPreventCornerOverlap(true);
		((ViewGroup) line9.getParent()).removeView(line9);
		line09.removeAllViews();
		line09.addView(mCardView8);
		mCardView8.addView(line9);
		CardView mCardView9 = new CardView(this);
		LinearLayout.LayoutParams mLayParam9 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		mLayParam9.setMargins(30,50,30,15);
		mCardView9.setLayoutParams(mLayParam9);
		mCardView9.setCardBackgroundColor(Color.WHITE);
		mCardView9.setRadius(15f);
		mCardView9.setCardElevation(8f);
		mCardView9.setMaxCardElevation(12f);
		mCardView9.setPreventCornerOverlap(true);
		((ViewGroup) line10.getParent()).removeView(line10);
		line_10.removeAllViews();
		line_10.addView(mCardView9);
		mCardView9.addView(line10);
		
	}
	
	
	/**
	 * Applies the two asset fonts: the extra-bold face to the title and the light face to the
	 * description and all ten item labels, each with the NORMAL style.
	 */
	private void _Font() {
		title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktaextrabold.ttf"), Typeface.NORMAL);
		description.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
		h10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ekmuktalight.ttf"), Typeface.NORMAL);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short Toast built with the application context, so it is not tied to this
		// activity's lifecycle.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Static helpers that build a pressed-state background with a sharp-cornered ripple mask and
	 * that scale colors lighter or darker.
	 */
	public static class Drawables {
		
		/**
			* Builds a Drawable which changes color
			* when pressed to the given pressedColor.
			* If api >= 21 then {@link RippleDrawable} is used
			* with given pressedColor as ripple color.
			*/
		public static Drawable getSelectableDrawableFor(int pressedColor) {
			// From API 21, a RippleDrawable whose content layer is a fully transparent
			// ColorDrawable and whose mask comes from getRippleColor, so the ripple is clipped to
			// the mask's rectangle.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ColorStateList colorStateList = ColorStateList.valueOf(pressedColor);
				ColorDrawable mask = new ColorDrawable(Color.parseColor("#00ffffff"));
				return new RippleDrawable(colorStateList, mask, getRippleColor(pressedColor));
				} else {
				// Below API 21, the first matching state wins: pressed shows opaque white and
				// focused or idle shows transparent; the empty state set matches everything and so
				// must be added last.
				StateListDrawable drawable = new StateListDrawable();
				drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				drawable.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				return drawable;
			}
		}
		
		/**
			* Returns a ShapeDrawable that is used
			* as ripple color mask in RippleDrawables.
			*/
		private static Drawable getRippleColor(int color) {
			// All eight radii are zero, so the mask is a plain rectangle; a ripple mask uses only
			// the alpha of its paint.
			float[] radiusArray = new float[8];
			Arrays.fill(radiusArray, 0.0f);
			RoundRectShape roundRectShape = new RoundRectShape(radiusArray, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
			shapeDrawable.getPaint().setColor(color);
			return shapeDrawable;
		}
		
		/**
			* Returns a lightened version of the color if it can be lightened,
			* otherwise a darkened one.
			*/
			private static int lightenOrDarken(int color, double fraction) {
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
				} else {
				return darken(color, fraction);
			}
		}
		
		/**
			* Creates a lighter version of the provided color by scaling the
			* source color's RGB values up by the fraction argument.
			*/
		private static int lighten(int color, double fraction) {
			// Each RGB component is scaled up through lightenColor while alpha is kept, e.g. red
			// 100 with fraction 0.2 becomes 120.
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
			* Creates a darker version of the provided color by scaling the
			* source color's RGB values down by the fraction argument.
			*/
		private static int darken(int color, double fraction) {
			// Each RGB component is scaled down through darkenColor while alpha is kept, e.g.
			// green 100 with fraction 0.2 becomes 80.
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);
			
			return Color.argb(alpha, red, green, blue);
		}
		
		/**
		 * True only when all three components pass canLightenComponent.
		 */
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction) && canLightenComponent(green, fraction) && canLightenComponent(blue, fraction);
		}
		
		/**
		 * The argument is a single 0 to 255 component, so Color.red and Color.green of it yield 0
		 * and Color.blue yields the component itself; e.g. 200 with fraction 0.3 gives 200 + 60 =
		 * 260, not below 255, so the result is false.
		 */
		private static boolean canLightenComponent(int colorComponent, double fraction) {
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return (red + (red * fraction) < 255) && (green + (green * fraction) < 255) && (blue + (blue * fraction) < 255);
		}
		
		private static int darkenColor(int color, double fraction) {
			// Subtracts the fraction of the component and floors at 0, then truncates, e.g. 200
			// with 0.5 gives 100.
			return (int) Math.max(color - (color * fraction), 0);
		}
		
		private static int lightenColor(int color, double fraction) {
			// Adds the fraction of the component and caps at 255, then truncates, e.g. 200 with
			// 0.5 gives 300, capped to 255.
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
	/**
	 * Same pressed-state builder and color helpers as Drawables, except that the ripple mask has
	 * rounded corners; _rippleEffect uses this class.
	 */
	public static class CircleDrawables {

		/**
		 * Builds a Drawable which changes color
		 * when pressed to the given pressedColor.
		 * If api >= 21 then {@link RippleDrawable} is used
		 * with given pressedColor as ripple color.
		 */
		public static Drawable getSelectableDrawableFor(int pressedColor) {
			// From API 21, a ripple in the pressed color over a transparent content layer, bounded
			// by the rounded mask from getRippleColor.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				ColorStateList colorStateList = ColorStateList.valueOf(pressedColor);
				ColorDrawable mask = new ColorDrawable(Color.parseColor("#00ffffff"));
				return new RippleDrawable(colorStateList, mask, getRippleColor(pressedColor));
			} else {
				// Below API 21, the same state list as in Drawables: opaque white when pressed,
				// transparent otherwise, with the catch-all state last.
				StateListDrawable drawable = new StateListDrawable();
				drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#ffffff")));
				drawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(Color.parseColor("#00ffffff")));
				drawable.addState(new int[]{}, new ColorDrawable(Color.parseColor("#00ffffff")));
				return drawable;
			}
		}

		/**
		 * Returns a rounded ShapeDrawable that is used
		 * as ripple color mask in RippleDrawables.
		 */
		private static Drawable getRippleColor(int color) {
			// Every radius is 20, so each corner of the mask is rounded by 20 px on both axes.
			float[] radiusArray = new float[180];
			Arrays.fill(radiusArray, 20f);
			RoundRectShape roundRectShape = new RoundRectShape(radiusArray, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
			shapeDrawable.getPaint().setColor(color);
			return shapeDrawable;
		}

		/**
		 * Returns a lightened version of the color if it can be lightened,
		 * otherwise a darkened one.
		 */
		private static int lightenOrDarken(int color, double fraction) {
			// Lightens when all components pass canLighten, otherwise darkens, by the same
			// fraction.
			if (canLighten(color, fraction)) {
				return lighten(color, fraction);
			} else {
				return darken(color, fraction);
			}
		}

		/**
		 * Creates a lighter version of the provided color by scaling the
		 * source color's RGB values up by the fraction argument.
		 */
		private static int lighten(int color, double fraction) {
			// Scales each RGB component up through lightenColor and keeps alpha unchanged.
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = lightenColor(red, fraction);
			green = lightenColor(green, fraction);
			blue = lightenColor(blue, fraction);
			int alpha = Color.alpha(color);
			return Color.argb(alpha, red, green, blue);
		}

		/**
		 * Creates a darker version of the provided color by scaling the
		 * source color's RGB values down by the fraction argument.
		 */
		private static int darken(int color, double fraction) {
			// Scales each RGB component down through darkenColor and keeps alpha unchanged.
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			red = darkenColor(red, fraction);
			green = darkenColor(green, fraction);
			blue = darkenColor(blue, fraction);
			int alpha = Color.alpha(color);

			return Color.argb(alpha, red, green, blue);
		}

		/**
		 * Requires all three components of the color to pass canLightenComponent.
		 */
		private static boolean canLighten(int color, double fraction) {
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			return canLightenComponent(red, fraction) && canLightenComponent(green, fraction) && canLightenComponent(blue, fraction);
		}

		private static boolean canLightenComponent(int colorComponent, double fraction) {
			// As in Drawables, only the blue extraction returns the component itself, so the test
			// reduces to component + component * fraction < 255, e.g. 100 with 0.5 gives 150 and
			// passes.
			int red = Color.red(colorComponent);
			int green = Color.green(colorComponent);
			int blue = Color.blue(colorComponent);
			return (red + (red * fraction) < 255) && (green + (green * fraction) < 255) && (blue + (blue * fraction) < 255);
		}

		private static int darkenColor(int color, double fraction) {
			// Reduces the component by its fraction, floored at 0, e.g. 80 with 0.25 gives 60.
			return (int) Math.max(color - (color * fraction), 0);
		}

		private static int lightenColor(int color, double fraction) {
			// Raises the component by its fraction, capped at 255, e.g. 80 with 0.25 gives 100.
			return (int) Math.min(color + (color * fraction), 255);
		}
	}
}
