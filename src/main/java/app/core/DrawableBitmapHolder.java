/*
 * Keeps a base URL, a listener and a map of bitmap entries for a drawable. It stores bitmaps into
 * those entries under a lock shared by every instance.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class DrawableBitmapHolder {
	public static final Object LOCK = new Object();
	public final String baseUrl;
	public BitmapSource listener;
	public final Context context;
	public final Map entries;

	public DrawableBitmapHolder(Drawable.Callback callback, String baseUrl, BitmapSource listener, Map entries) {
		// Appends a slash only when one is missing: "img" becomes "img/", while "img/", empty and
		// null are kept as given.
		if ((TextUtils.isEmpty(baseUrl)) || (baseUrl.charAt(baseUrl.length() - 1) == '/')) {
			this.baseUrl = baseUrl;
		} else {
			this.baseUrl = (baseUrl + '/');
		}
		this.entries = entries;
		this.listener = listener;
		if ((callback instanceof View)) {
			this.context = ((View) callback).getContext().getApplicationContext();
		} else {
			this.context = null;
		}
	}

	public final void setBitmap(Bitmap bitmap, String key) {
		// The key must already be in entries; the static LOCK serializes these writes across all
		// holders.
		synchronized (LOCK) {
			((BitmapEntry) this.entries.get(key)).bitmap = bitmap;
		}
	}
}
