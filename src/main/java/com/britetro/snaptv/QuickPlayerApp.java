/*
 * Sets up app-wide state when the process starts: it stores itself as a static singleton, loads
 * saved preferences, and runs Dagger injection to fill the activity injector that activities use
 * with AndroidInjection.inject. It also builds ExoPlayer objects: a new data source factory and
 * renderers factory on each call, and a download stack (database provider, disk cache, download
 * manager, tracker) created on first request. Both download getters share that one stack, which is
 * not built during onCreate.
 */
package com.britetro.snaptv;

import android.app.Activity;
import android.app.Application;

import com.britetro.snaptv.di.AppComponentImpl;
import com.britetro.snaptv.di.module.AppModule;
import com.britetro.snaptv.utils.DownloadTracker;
import com.britetro.snaptv.utils.Prefs;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.io.File;

public class QuickPlayerApp extends Application implements HasActivityInjector {
    /**
     * Null until onCreate runs, so getInstance returns null before the Application is created.
     */
    private static QuickPlayerApp instance;

    /**
     * Package-private so QuickPlayerAppMembersInjector can write it during the inject call in
     * onCreate; activityInjector returns null until then.
     */
    DispatchingAndroidInjector<Activity> activityInjector;

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Prefs is loaded before the component is built, so its static fields are already set when
        // injection runs.
        Prefs.init(this);
        AppComponentImpl.builder().application(this).appModule(new AppModule()).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    // Player and download members (ExoPlayer 2.14.2)

    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private DatabaseProvider databaseProvider;
    private Cache downloadCache;
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;

    /**
     * Returns a new factory on every call; initDownloadManager calls it twice, so the manager and
     * the tracker get separate factory instances.
     */
    public DataSource.Factory buildDataSourceFactory() {
        return new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "snaptv"));
    }

    /**
     * true selects PREFER, which tries extension decoders before the built-in ones; false selects
     * ON, which allows extension decoders but tries the built-in ones first.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionDecoders) {
        return new DefaultRenderersFactory(this)
                .setExtensionRendererMode(preferExtensionDecoders
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    /**
     * Calls init first, so whichever getter runs first builds the stack and later calls return the
     * same objects.
     */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    /**
     * Synchronized, so the null check and the construction happen under one lock; downloadManager
     * is the guard, and all four fields are assigned in the same pass. The cache lives in a
     * downloads folder under the app's files dir, and NoOpCacheEvictor never removes entries, so
     * downloaded media stays until it is deleted explicitly. The cache index and the manager share
     * one database provider.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            databaseProvider = new ExoDatabaseProvider(this);
            downloadCache = new SimpleCache(
                    new File(getFilesDir(), DOWNLOAD_CONTENT_DIRECTORY),
                    new NoOpCacheEvictor(), databaseProvider);
            downloadManager = new DownloadManager(
                    this, databaseProvider, downloadCache, buildDataSourceFactory());
            downloadTracker = new DownloadTracker(this, buildDataSourceFactory(), downloadManager);
        }
    }
}
