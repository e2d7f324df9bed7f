/*
 * Stand-in for libVLC's org.videolan.libvlc.IVLCVout (the video output of a MediaPlayer).
 * The real one drives native surfaces of the libVLC engine, which can't run on the JVM; this one only
 * records whether views are attached.
 */
package org.videolan.libvlc;

public interface IVLCVout {
    void detachViews();

    boolean areViewsAttached();
}
