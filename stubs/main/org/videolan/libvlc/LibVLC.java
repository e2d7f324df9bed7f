/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVLC. The real class loads the native libVLC engine,
 * which can't run on the JVM; this plain Java class only keeps the options it is given, with the
 * members the app calls.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    private final Context context;
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public void release() {
        released = true;
    }
}
