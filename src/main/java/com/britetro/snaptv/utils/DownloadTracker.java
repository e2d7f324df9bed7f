package com.britetro.snaptv.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadManager.Listener;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.util.Log;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * In-memory copy of the download index, keyed by request URI. A DownloadManager listener keeps it
 * current.
 */
public class DownloadTracker {
    private final Context context;
    private final com.google.android.exoplayer2.upstream.DataSource.Factory cache;
    /**
     * CopyOnWriteArraySet allows iteration during callbacks while listeners add or remove
     * themselves.
     */
    private final CopyOnWriteArraySet<DownloadTrackerListener> listeners;
    private final HashMap<Uri, Download> downloads;
    private final DownloadIndex downloadIndex;

    public interface DownloadTrackerListener {
        void onDownloadsChanged();
    }

    public DownloadTracker(Context context, com.google.android.exoplayer2.upstream.DataSource.Factory cache, DownloadManager downloadManager) {
        // Keeps only the application context, so no activity is held by this long-lived object.
        this.context = context.getApplicationContext();
        this.cache = cache;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManagerCallback());
        loadDownloads();
    }

    /**
     * A read failure is logged, and the map keeps whatever rows were read before it. The cursor is
     * always closed; a close failure after a read failure is attached as suppressed.
     */
    private void loadDownloads() {
        try {
            DownloadCursor cursor = downloadIndex.getDownloads();
            Throwable exception = null;
            try {
                while (cursor.moveToNext()) {
                    Download download = cursor.getDownload();
                    downloads.put(download.request.uri, download);
                }
            } catch (Throwable t) {
                exception = t;
                throw t;
            } finally {
                if (cursor != null) {
                    if (exception != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th) {
                            exception.addSuppressed(th);
                        }
                    } else {
                        cursor.close();
                    }
                }
            }
        } catch (IOException exception) {
            Log.w("DownloadTracker", "Failed to query downloads", exception);
        }
    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // Failed downloads are reported like unknown URIs, as null.
        return (download != null && download.state != Download.STATE_FAILED) ? download.request : null;
    }

    private class DownloadManagerCallback implements DownloadManager.Listener {
        @Override // c.c.a.a.i.q.c_2
        public void onIdle(DownloadManager downloadManager) {
            Listener.super.onIdle(downloadManager);
        }

        @Override // c.c.a.a.i.q.c_2
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            // A later download with the same URI replaces the earlier entry.
            downloads.put(download.request.uri, download);
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override // c.c.a.a.i.q.c_2
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int reason) {
            Listener.super.onRequirementsStateChanged(downloadManager, requirements, reason);
        }

        @Override // c.c.a.a.i.q.c_2
        public void onInitialized(DownloadManager downloadManager) {
            Listener.super.onInitialized(downloadManager);
        }

        @Override // c.c.a.a.i.q.c_2
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removal and change both notify every listener without saying which download changed.
            downloads.remove(download.request.uri);
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }
    }
}
