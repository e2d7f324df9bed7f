/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVLC. The real class loads the native libVLC engine,
 * which can't run on the JVM; this plain Java class only has the members the app calls.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
