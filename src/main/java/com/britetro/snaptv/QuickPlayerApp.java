package com.britetro.snaptv;

import android.app.Activity;
import android.app.Application;

import com.britetro.snaptv.di.AppComponentImpl;
import com.britetro.snaptv.di.module.AppModule;
import com.britetro.snaptv.utils.Prefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

public class QuickPlayerApp extends Application implements HasActivityInjector {
    private static QuickPlayerApp instance;

    DispatchingAndroidInjector<Activity> activityInjector;

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Prefs.init(this);
        AppComponentImpl.builder().application(this).appModule(new AppModule()).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    // Player and download members (ExoPlayer 2.14.2)

    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private com.google.android.exoplayer2.database.DatabaseProvider databaseProvider;
    private com.google.android.exoplayer2.upstream.cache.Cache downloadCache;
    private com.google.android.exoplayer2.offline.DownloadManager downloadManager;
    private com.britetro.snaptv.utils.DownloadTracker downloadTracker;

    public com.google.android.exoplayer2.upstream.DataSource.Factory buildDataSourceFactory() {
        return new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this,
                com.google.android.exoplayer2.util.Util.getUserAgent(this, "snaptv"));
    }

    public com.google.android.exoplayer2.RenderersFactory buildRenderersFactory(boolean preferExtensionDecoders) {
        return new com.google.android.exoplayer2.DefaultRenderersFactory(this)
                .setExtensionRendererMode(preferExtensionDecoders
                        ? com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : com.google.android.exoplayer2.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public com.google.android.exoplayer2.offline.DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public com.britetro.snaptv.utils.DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            databaseProvider = new com.google.android.exoplayer2.database.ExoDatabaseProvider(this);
            downloadCache = new com.google.android.exoplayer2.upstream.cache.SimpleCache(
                    new java.io.File(getFilesDir(), DOWNLOAD_CONTENT_DIRECTORY),
                    new com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor(), databaseProvider);
            downloadManager = new com.google.android.exoplayer2.offline.DownloadManager(
                    this, databaseProvider, downloadCache, buildDataSourceFactory());
            downloadTracker = new com.britetro.snaptv.utils.DownloadTracker(this, buildDataSourceFactory(), downloadManager);
        }
    }
}
