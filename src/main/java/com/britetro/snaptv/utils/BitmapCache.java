package com.britetro.snaptv.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache implements com.android.volley.toolbox.ImageLoader.ImageCache {
    private final LruCache<String, Bitmap> cache;
    final VolleySingleton volley;

    BitmapCache(VolleySingleton volleySingleton) {
        this.volley = volleySingleton;
        // The limit of 20 counts entries, not bytes, because sizeOf is not overridden.
        cache = new LruCache<>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
