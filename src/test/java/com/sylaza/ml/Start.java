/*
 * Runs as a JUnit test only so that Robolectric supplies an Android environment. The single method
 * runs launch, then the permission answer, then a bounded wait for images, then a PNG snapshot.
 * Nothing in it depends on which activity the manifest names beyond the tile ids checked.
 */
package com.sylaza.ml;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Not a test: the host's part in starting the app under Robolectric (mvn -q test -Dtest=Start).
 * Installs the stand-in image host, launches the manifest's launcher activity, allows the storage
 * permissions it asks for, runs the main looper until the images are shown, and writes what the
 * window shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		StubImageHost.install(app);
		// The launcher is taken from the manifest, so changing it needs no edit here.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass makes a launcher class that is not an Activity fail with ClassCastException
		// before any build.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// Null means the activity requested nothing, so no answer is sent.
		if (request != null) {
			// Granting on the application first makes later permission checks agree with the
			// result passed next.
			shadowOf(app).grantPermissions(request.requestedPermissions);
			int[] results = new int[request.requestedPermissions.length];
			Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
			// Answering under the activity's own request code lets it continue as it would after a
			// user grant.
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
		View window = activity.getWindow().getDecorView();
		// Waits at most 200 × 25 ms, about five seconds, and then captures whatever is shown,
		// loaded or not.
		for (int i = 0; i < 200 && !imagesShown(window); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// The decor view is drawn into a bitmap of its own laid-out size, so the picture covers
		// the whole window.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist
		// there.
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The screen: " + file.getAbsolutePath());
	}
	
	/** True when every tile with an image has it. */
	private static boolean imagesShown(View _window) {
		// Tiles 5 and 10 are left out because they get no image; keep this list matched to the
		// layout's tiles.
		int[] ids = {R.id.img_h1, R.id.img_h2, R.id.img_h3, R.id.img_h4, R.id.img_h6, R.id.img_h7, R.id.img_h8, R.id.img_h9};
		for (int id : ids) {
			if (((ImageView) _window.findViewById(id)).getDrawable() == null) return false;
		}
		return true;
	}
}
