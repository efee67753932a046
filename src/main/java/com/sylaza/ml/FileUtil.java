/*
 * Static file helpers: the absolute path of the external storage root, and creation of a folder
 * together with any missing parents.
 */
package com.sylaza.ml;

import android.os.Environment;

import java.io.File;

public class FileUtil {
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/**
	 * Makes the folder at _path, parents included, when it does not exist yet.
	 */
	public static void makeDir(String _path) {
		File file = new File(_path);
		if (!file.exists()) {
			file.mkdirs();
		}
	}
}
