/*
 * Stand-in for libVLC's org.videolan.libvlc.Media. The real class wraps a native libVLC media,
 * which can't run on the JVM; this plain Java class only keeps the URI it is given.
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The player keeps its own reference; there is nothing native to free here. */
    public void release() {
    }
}
