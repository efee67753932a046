/*
 * Drives MapdesignsActivity under Robolectric with native graphics, so drawables really render,
 * and checks its observable behaviour: the permission gate before setup, the theme colour, the
 * slider, the tiles, the clicks and two helpers. setUp installs StubImageHost before every test,
 * so Glide loads read local files; start optionally grants storage and then builds a ready
 * activity. Image checks compare the centre pixel of what a view shows with the corner pixel of
 * the served file. They therefore assume each image has the same colour at both points. runUntil
 * pumps the main looper because Glide delivers its results there.
 */
package com.sylaza.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapdesignsActivityTest {
	
	/**
	 * The order matters, because setUpWaitsForTheAnswerToRequest1000 compares this array, as a
	 * list, with the permissions the activity requests.
	 */
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/** The image address of tile N at index N - 1; tiles 5 and 10 have none. */
	private static final String[] TILE_IMAGES = {
		"https://i.ibb.co/NTxDBXx/20200404-202415.jpg", "https://i.ibb.co/1QXYf5C/20200404-202236.jpg",
		"https://i.ibb.co/b6Fgysv/20200404-202301.jpg", "https://i.ibb.co/nmgLcxb/20200404-202401.jpg", null,
		"https://i.ibb.co/kQ3wynK/20200404-205200.jpg", "https://i.ibb.co/NL0bS3h/20200404-201940.jpg",
		"https://i.ibb.co/5vGWNwf/20200404-201954.jpg", "https://i.ibb.co/bgx69jS/20200404-201538.jpg", null};
	/**
	 * Slide N's address is at index N, in the order the flipper is expected to hold its children.
	 */
	private static final String[] SLIDE_IMAGES = {
		"https://i.ibb.co/yh848PZ/20200404-114646.png", "https://i.ibb.co/tXrDKt7/20200404-120407.png",
		"https://i.ibb.co/RPr236L/20200404-115656.png", "https://i.ibb.co/nsx3qbP/20200404-115914.png"};
	
	/**
	 * Robolectric's application for the current test. Permissions granted on it and preferences
	 * written to it are what the activity sees.
	 */
	private Application app;
	
	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Must run before any activity starts, since install tears Glide down and rebuilds it with
		// the file-serving loader.
		StubImageHost.install(app);
	}
	
	/**
	 * The grant must come before the build because the activity is expected to check storage while
	 * it is created. setup() takes the activity through create to visible, so it is ready for
	 * clicks.
	 */
	private MapdesignsActivity start(boolean _granted) {
		if (_granted) shadowOf(app).grantPermissions(STORAGE);
		return Robolectric.buildActivity(MapdesignsActivity.class).setup().get();
	}
	
	/**
	 * Looks a view up by its id name at run time, so tests can build names such as "img_h" + tile.
	 * A name with no id gives identifier 0.
	 */
	private <T extends View> T view(Activity _activity, String _name) {
		return _activity.findViewById(app.getResources().getIdentifier(_name, "id", app.getPackageName()));
	}
	
	/**
	 * Pumps the main looper every 25 ms until _done holds or 200 rounds pass, about five seconds.
	 * It returns quietly on timeout, so callers must assert afterwards. The sleep gives Glide's
	 * background decoding time to finish before the next idle delivers it.
	 */
	private static void runUntil(BooleanSupplier _done) throws InterruptedException {
		for (int i = 0; i < 200 && !_done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
	}
	
	/** The colour in the middle of what the view shows. */
	private static int shownColour(ImageView _view) throws InterruptedException {
		// Glide sets the drawable asynchronously, so wait for it; if it never comes, the next
		// assertion fails.
		runUntil(() -> _view.getDrawable() != null);
		Drawable drawable = _view.getDrawable();
		assertNotNull("no image", drawable);
		// Drawing at the intrinsic size compares the image itself, not the view's scaling of it.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(new Canvas(bitmap));
		// The centre pixel, for example (50, 30) for a 100 by 60 image.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}
	
	/** The colour of the stand-in image host's image at _address. */
	private static int hostColour(String _address) throws Exception {
		// Reads the very file StubImageHost serves for the address, so a wrong address in the
		// activity shows up as a colour mismatch or a missing file.
		try (InputStream in = new BufferedInputStream(new FileInputStream(StubImageHost.fileFor(_address)))) {
			return BitmapFactory.decodeStream(in).getPixel(0, 0);
		}
	}
	
	@Test
	public void setUpRunsAtOnceWhenStorageIsGranted() {
		// File.delete removes only an empty directory. When it succeeds, the final isDirectory
		// check shows that setup created the directory again.
		Environment.getExternalStorageDirectory().delete();
		MapdesignsActivity activity = start(true);
		// With storage granted, tile line1 is expected to sit inside a CardView placed between it
		// and line01.
		CardView card = (CardView) ((LinearLayout) view(activity, "line1")).getParent();
		assertSame(view(activity, "line01"), card.getParent());
		// The slider layout's first child is expected to be the flipper, holding four slides.
		assertEquals(4, ((ViewFlipper) ((LinearLayout) view(activity, "image_slider")).getChildAt(0)).getChildCount());
		assertTrue(Environment.getExternalStorageDirectory().isDirectory());
	}
	
	@Test
	public void setUpWaitsForTheAnswerToRequest1000() {
		// Without the grant, Robolectric records the request instead of answering it, so setup
		// waits until onRequestPermissionsResult is called by hand.
		MapdesignsActivity activity = start(false);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
		LinearLayout line1 = view(activity, "line1");
		assertSame(view(activity, "line01"), line1.getParent());
		int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
		// A result under any other request code, here 7, must leave the layout untouched.
		activity.onRequestPermissionsResult(7, STORAGE, granted);
		assertSame(view(activity, "line01"), line1.getParent());
		activity.onRequestPermissionsResult(1000, STORAGE, granted);
		assertTrue(line1.getParent() instanceof CardView);
	}
	
	@Test
	public void storedThemeColourPaintsHeaderAndStatusBarElseDefault() {
		// Each pair is a stored value and the expected colour: #E91E63 is used as it is, while
		// #123456 falls back to #263238.
		String[][] cases = {{"#E91E63", "#E91E63"}, {"#123456", "#263238"}};
		for (String[] colour : cases) {
			// commit() writes synchronously, so the activity started next already reads the value.
			app.getSharedPreferences("ColorCodes", Activity.MODE_PRIVATE).edit().putString("colorcodes", colour[0]).commit();
			MapdesignsActivity activity = start(true);
			int expected = Color.parseColor(colour[1]);
			assertEquals(expected, activity.getWindow().getStatusBarColor());
			GradientDrawable header = (GradientDrawable) ((LinearLayout) view(activity, "headfortext")).getBackground();
			assertEquals(expected, header.getColor().getDefaultColor());
			assertTrue(((TextView) view(activity, "title")).getTypeface().isBold());
		}
	}
	
	@Test
	public void sliderFlipsByItselfThroughFourSlidesInOrderEachWithItsImage() throws Exception {
		MapdesignsActivity activity = start(true);
		ViewFlipper flipper = (ViewFlipper) ((LinearLayout) view(activity, "image_slider")).getChildAt(0);
		// The flipper must already be flipping on its own. setDisplayedChild then steps through
		// the slides by hand instead of waiting for the interval.
		assertTrue(flipper.isFlipping());
		assertEquals(4, flipper.getChildCount());
		for (int slide = 0; slide < 4; slide++) {
			flipper.setDisplayedChild(slide);
			assertEquals(hostColour(SLIDE_IMAGES[slide]), shownColour((ImageView) flipper.getChildAt(slide)));
		}
	}
	
	@Test
	public void tilesShowTheirImagesAndTiles5And10None() throws Exception {
		MapdesignsActivity activity = start(true);
		// Tiles 5 and 10 have no address, so they are checked separately below to stay without a
		// drawable.
		for (int tile : new int[]{1, 2, 3, 4, 6, 7, 8, 9}) {
			assertEquals("tile " + tile, hostColour(TILE_IMAGES[tile - 1]), shownColour((ImageView) view(activity, "img_h" + tile)));
		}
		assertNull(((ImageView) view(activity, "img_h5")).getDrawable());
		assertNull(((ImageView) view(activity, "img_h10")).getDrawable());
	}
	
	@Test
	public void tileOrItsImageOpensTheDesignItShows() throws Exception {
		MapdesignsActivity activity = start(true);
		// Keeps the last started intent, which belongs to img_h9 once the loops end, so that
		// ThirdActivity can be built from it afterwards.
		Intent opened = null;
		for (int tile : new int[]{1, 2, 3, 4, 6, 7, 8, 9}) {
			ImageView image = view(activity, "img_h" + tile);
			String label = ((TextView) view(activity, "h" + tile)).getText().toString();
			for (String tapped : new String[]{"line" + tile, "img_h" + tile}) {
				// Clearing the preference before each tap shows that this tap wrote the label, not
				// an earlier one.
				app.getSharedPreferences("map_designs", Activity.MODE_PRIVATE).edit().clear().commit();
				// performClick returns true only when a click listener exists, so both the tile
				// and its image must have one.
				assertTrue(this.<View>view(activity, tapped).performClick());
				opened = shadowOf(activity).getNextStartedActivity();
				assertEquals(ThirdActivity.class.getName(), opened.getComponent().getClassName());
				// The address passed on must give the same colour the tile shows, meaning the
				// tapped design is the one that opens.
				assertEquals(tapped, hostColour(opened.getStringExtra("hero_image")), shownColour(image));
				assertEquals(label, opened.getStringExtra("hero_name"));
				// The label is also expected under key "map_designs" in the preferences file of
				// the same name.
				assertEquals(label, app.getSharedPreferences("map_designs", Activity.MODE_PRIVATE).getString("map_designs", ""));
			}
		}
		// Builds ThirdActivity from the intent tile 9 started to check the receiving side: the
		// name it shows and the same image.
		ThirdActivity design = Robolectric.buildActivity(ThirdActivity.class, opened).setup().get();
		assertEquals("Design 9", ((TextView) view(design, "textview1")).getText().toString());
		assertEquals(hostColour(TILE_IMAGES[8]), shownColour((ImageView) view(design, "imageview1")));
	}
	
	@Test
	public void tiles5And10SayComingSoonAndOpenNothing() {
		MapdesignsActivity activity = start(true);
		for (String tile : new String[]{"line5", "line10"}) {
			// reset clears the previous tile's toast, so the check reads only this tap's text.
			ShadowToast.reset();
			((LinearLayout) view(activity, tile)).performClick();
			assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
			// getNextStartedActivity gives null when nothing has started since the last read,
			// which here means since the tap.
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
	
	@Test
	public void headerImageOpensHome() {
		MapdesignsActivity activity = start(true);
		((ImageView) view(activity, "imageview1")).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
		// HomeActivity's image must carry "imagess", the transition name the header image is
		// expected to share.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
		assertEquals("imagess", ((ImageView) view(home, "imageview1")).getTransitionName());
	}
	
	@Test
	public void helpersKeepTheirStatedRules() {
		MapdesignsActivity activity = start(true);
		boolean[] seen = new boolean[3];
		// With 300 draws over three values, the chance of missing one is at most 3 × (2/3)^300, so
		// all three must appear. The bounds are inclusive at both ends.
		for (int i = 0; i < 300; i++) {
			int value = activity.getRandom(3, 5);
			assertTrue(value >= 3 && value <= 5);
			seen[value - 3] = true;
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
		// Checks positions 0 and 2 and then unchecks 0, so the helper must report only position 2,
		// as the double 2.0.
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
	}
}
