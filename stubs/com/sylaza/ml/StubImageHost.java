/*
 * Serves Glide's web-address loads from local files and never from the network, unlike Glide's own
 * HTTP loader.
 */
package com.sylaza.ml;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the outside image host, which these machines cannot reach. Glide's loader for web
 * addresses is replaced by one that serves, for an address, the file stubs/HOST/PATH (for
 * https://i.ibb.co/a/b.jpg, stubs/i.ibb.co/a/b.jpg), and fails the load for an address it does
 * not hold. It opens no network connection. Install it before a screen starts.
 */
public class StubImageHost implements ModelLoader<GlideUrl, InputStream> {
	
	public static void install(Context _context) {
		// A fresh Glide for each start, so nothing of an earlier one (caches, old context) is reused.
		Glide.tearDown();
		Glide.get(_context).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
			@NonNull
			@Override
			public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory _factory) {
				return new StubImageHost();
			}
			
			@Override
			public void teardown() {
			}
		});
	}
	
	/** The file that stands for the image at _address. */
	public static File fileFor(String _address) throws IOException {
		URL url = new URL(_address);
		return new File("stubs/" + url.getHost() + url.getPath());
	}
	
	@Override
	public LoadData<InputStream> buildLoadData(@NonNull final GlideUrl _model, int _width, int _height, @NonNull Options _options) {
		return new LoadData<>(new ObjectKey(_model.toStringUrl()), new DataFetcher<InputStream>() {
			private InputStream stream;
			
			@Override
			public void loadData(@NonNull Priority _priority, @NonNull DataCallback<? super InputStream> _callback) {
				try {
					stream = new FileInputStream(fileFor(_model.toStringUrl()));
					_callback.onDataReady(stream);
				} catch (IOException _e) {
					_callback.onLoadFailed(_e);
				}
			}
			
			@Override
			public void cleanup() {
				try {
					if (stream != null) stream.close();
				} catch (IOException _e) {
				}
			}
			
			// Cancel does nothing here, whereas Glide's own HTTP fetcher marks itself cancelled.
			@Override
			public void cancel() {
			}
			
			@NonNull
			@Override
			public Class<InputStream> getDataClass() {
				return InputStream.class;
			}
			
			@NonNull
			@Override
			public DataSource getDataSource() {
				return DataSource.REMOTE;
			}
		});
	}
	
	@Override
	public boolean handles(@NonNull GlideUrl _model) {
		return true;
	}
}
