package com.britetro.snaptv.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache implements c.a.a.a.l.a_2 {
    private final LruCache<String, Bitmap> cache;
    final VolleySingleton volley;

    BitmapCache(VolleySingleton volleySingleton) {
        this.volley = volleySingleton;
        cache = new LruCache<>(20);
    }
}
