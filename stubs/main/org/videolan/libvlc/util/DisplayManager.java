/*
 * Stand-in for libVLC's org.videolan.libvlc.util.DisplayManager. The real one picks the display
 * (or renderer) the native libVLC engine draws on, which can't run on the JVM; this one does
 * nothing.
 */
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {
    public DisplayManager(Activity activity, Object selectedRender, boolean textureViewEnabled,
                          boolean cloneMode, boolean benchmark) {
    }
}
