/*
 * Stand-in for libVLC's org.videolan.libvlc.util.DisplayManager. The real one picks the display
 * (or renderer) the native libVLC engine draws on, which can't run on the JVM; this one only keeps
 * the activity and flags it is given.
 */
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {
    private final Activity activity;
    private final boolean textureViewEnabled;
    private final boolean cloneMode;
    private final boolean benchmark;

    public DisplayManager(Activity activity, Object selectedRender, boolean textureViewEnabled,
                          boolean cloneMode, boolean benchmark) {
        this.activity = activity;
        this.textureViewEnabled = textureViewEnabled;
        this.cloneMode = cloneMode;
        this.benchmark = benchmark;
    }
}
