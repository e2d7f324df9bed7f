package com.britetro.snaptv.utils;

import android.content.Context;
import android.net.Uri;

import c.c.a.a.i.j;
import c.c.a.a.i.l;
import c.c.a.a.i.o;
import c.c.a.a.i.q;
import c.c.a.a.i.r;
import c.c.a.a.i.u;
import c.c.a.a.n.s;

import com.google.android.exoplayer2.scheduler.Requirements;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker {
    private final Context context;
    private final c.c.a.a.m.n.a_2 cache;
    private final CopyOnWriteArraySet<DownloadTrackerListener> listeners;
    private final HashMap<Uri, j> downloads;
    private final o downloadIndex;

    public interface DownloadTrackerListener {
        void onDownloadsChanged();
    }

    public DownloadTracker(Context context, c.c.a.a.m.n.a_2 cache, q downloadManager) {
        this.context = context.getApplicationContext();
        this.cache = cache;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.b();
        downloadManager.a(new DownloadManagerCallback());
        loadDownloads();
    }

    private void loadDownloads() {
        try {
            l cursor = downloadIndex.a();
            Throwable exception = null;
            try {
                while (cursor.moveToNext()) {
                    j download = cursor.s();
                    downloads.put(download.a.c_4, download);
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
            s.b("DownloadTracker", "Failed to query downloads", exception);
        }
    }

    public u getDownload(Uri uri) {
        j download = downloads.get(uri);
        return (download != null && download.b != 4) ? download.a : null;
    }

    private class DownloadManagerCallback implements q.c_2 {
        @Override // c.c.a.a.i.q.c_2
        public void a(q downloadManager) {
            r.a(this, downloadManager);
        }

        @Override // c.c.a.a.i.q.c_2
        public void a(q downloadManager, j download) {
            downloads.put(download.a.c_4, download);
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override // c.c.a.a.i.q.c_2
        public void a(q downloadManager, Requirements requirements, int reason) {
            r.a(this, downloadManager, requirements, reason);
        }

        @Override // c.c.a.a.i.q.c_2
        public void b(q downloadManager) {
            r.b(this, downloadManager);
        }

        @Override // c.c.a.a.i.q.c_2
        public void b(q downloadManager, j download) {
            downloads.remove(download.a.c_4);
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }
    }
}
