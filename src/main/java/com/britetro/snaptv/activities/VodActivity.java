package com.britetro.snaptv.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.b.a.f.e_2;
import c.b.a.k;
import c.c.a.a.g.f_2;
import c.c.a.a.j.m;
import c.c.a.a.j.u;
import c.c.a.a.l.c_2;
import c.c.a.a.l.g_2;
import c.c.a.a.l.p;
import c.c.a.a.m.n;
import c.c.a.a.m.v;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.master.websnapp.R;
import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.TrackUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class VodActivity extends InjectableActivity {

    private static final CookieManager cookieManager;

    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    PlayerView playerView;

    Button btnPause;

    ImageView imageBackground;

    TextView movieNameTxtView;

    Button selectTracksButton;

    private g_2 trackSelector;
    private g_2.c_2 trackState;
    private u mediaSource;

    private c.c.a.a.ba player;
    private String movieLink;
    private String movieType;
    private String imageUrl;
    private String movieName;
    private boolean trackDialogShowing;

    n.a_2 mediaSourceFactory;

    private u createMediaSource2(Uri uri) {

        c.c.a.a.i.u transferListener = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (transferListener != null) {
            return c.c.a.a.i.n.a(transferListener, mediaSourceFactory);
        }

        int type = c.c.a.a.n.O.a(uri);
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case 1:
                return new SsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case 2:
                return new HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case 3:
                return new c.c.a.a.j.x.a_2(mediaSourceFactory).a(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private class PlayerEventListener implements c.c.a.a.Q.b_2 {

        @Override
        public void a(boolean isLoading) {
            c.c.a.a.Q.b_2.super.a(isLoading);
        }

        @Override
        public void a(boolean playWhenReady, int playbackState) {
            if (playbackState == 4) {
                playerView.d();
            }

            updateTrackButton();
        }

        @Override
        public void b(int repeatMode) {
            player.e();
        }

        @Override
        public void b(boolean shuffleModeEnabled) {
            c.c.a.a.Q.b_2.super.b(shuffleModeEnabled);
        }

        @Override
        public void a(int repeatMode) {
            c.c.a.a.Q.b_2.super.a(repeatMode);
        }

        @Override
        public void a(c.c.a.a.w error) {
            if (!isBehindLiveWindow(error)) {
                updateTrackButton();
                playerView.d();
            }
        }

        @Override
        public void a(c.c.a.a.da timeline, Object manifest, int reason) {
            c.c.a.a.Q.b_2.super.a(timeline, manifest, reason);
        }

        public void a(c.c.a.a.j.G trackGroups, p trackSelections) {
            c.c.a.a.Q.b_2.super.a(trackGroups, trackSelections);
        }

        @Override
        public void a(c.c.a.a.O playbackParameters) {
            c.c.a.a.Q.b_2.super.a(playbackParameters);
        }

        @Override
        public void a() {
            c.c.a.a.Q.b_2.super.a();
        }
    }

    private static boolean isBehindLiveWindow(c.c.a.a.w e) {

        if (e.a != 0) {
            return false;
        }
        Throwable cause = e.b();
        while (cause != null) {
            if (cause instanceof m) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private class PlaybackErrorMessageProvider implements c.c.a.a.n.m<c.c.a.a.w> {
        @Override
        public Pair<Integer, String> a(c.c.a.a.w e) {
            String errorString = getString(R.string.error_generic);
            if (e.a == 1) {
                Exception cause = e.a();
                if (cause instanceof c.c.a.a.g.b_2.a_2) {
                    // Special case for decoder initialization failures.
                    c.c.a.a.g.b_2.a_2 decoderInitializationException = (c.c.a.a.g.b_2.a_2) cause;
                    if (decoderInitializationException.c_4 == null) {
                        if (decoderInitializationException.getCause() instanceof f_2.b_2) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.b) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.a);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.a);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.c_4);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    private n.a_2 createDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }


    private void readIntentExtras() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey("name")) {
            movieName = bundle.getString("name", movieName);
        }

        if (bundle != null && bundle.containsKey("image")) {
            imageUrl = bundle.getString("image", imageUrl);
        }

        if (bundle != null && bundle.containsKey("link")) {
            movieLink = bundle.getString("link", movieLink);
        }

        if (bundle != null && bundle.containsKey("movie")) {
            movieType = bundle.getString("movie", movieType);
        }

        initializePlayer();
    }

    private void initializePlayer() {
        releasePlayer();
        if (player == null) {
            String playingURL;
            if (movieType.equals("onDemand")) {
                playingURL = movieLink;
            } else {
                playingURL = ApiUrlBuilder.buildApiUrl(movieType, movieLink);
            }
            Uri uri = Uri.parse(playingURL);

            mediaSourceFactory = new v(this, c.c.a.a.n.O.a(this, "snaptv"));
            c_2.c_3 trackSelectionFactory = new c_2.c_3();
            c.c.a.a.Y renderersFactory = ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new g_2(trackSelectionFactory);
            trackSelector.a(trackState);
            player = c.c.a.a.y.a(this, renderersFactory, trackSelector);
            player.a(new VodActivity.PlayerEventListener());
            player.b(true);

            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new VodActivity.PlaybackErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(3);
            player.c(1);
            this.mediaSource = createMediaSource2(uri);

            //Prepare the player with the source.
            player.a(this.mediaSource);
            playerView.d();
            btnPause.requestFocus();
            movieNameTxtView.setText(movieName);

            try {
                e_2 options = new e_2()
                        .b().b(R.drawable.no_image)
                        .a(R.drawable.no_image);

                k<Drawable> thumbnail = c.b.a.c_2.a(VodActivity.this).a(imageUrl);

                thumbnail.a(options);
                thumbnail.a(imageBackground);
            } catch (Exception e) {

            }

            updateTrackButton();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            saveTrackState();
            player.x();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void updateTrackButton() {
        selectTracksButton.setEnabled(
                player != null && TrackUtils.hasSelectableTracks(trackSelector));
    }

    private void saveTrackState() {
        if (trackSelector != null) {
            trackState = trackSelector.d();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        playerView.d();
        return super.dispatchKeyEvent(event) || playerView.a(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        d.a.a_2.a(this);
        ButterKnife.a(this);

        trackState = new g_2.d_2().a();
        mediaSourceFactory = createDataSourceFactory();

        CookieHandler currentHandler = CookieHandler.getDefault();

        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        readIntentExtras();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (c.c.a.a.n.O.a <= 23) {
            if (playerView != null) {
                playerView.b();
            }
            releasePlayer();
        }
    }

    public void onRewClicked() {
        if (movieType.equals("onDemand")) {
            if (player.j() <= 120000) {
                return;
            }
            player.a(player.getCurrentPosition() - 120000);
        } else {
            if (player.j() <= 10000) {
                return;
            }
            player.a(player.getCurrentPosition() - 10000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (c.c.a.a.n.O.a > 23) {
            if (playerView != null) {
                playerView.c();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (c.c.a.a.n.O.a > 23) {
            if (playerView != null) {
                playerView.b();
            }
            releasePlayer();
        }
    }

    public void onffwdClicked() {
        if (movieType.equals("onDemand")) {
            player.a(player.getCurrentPosition() + 120000);
        } else {
            player.a(player.getCurrentPosition() + 10000);
        }
    }

    public void setSelectTracksButtonClick(View view) {
        if (view == selectTracksButton
                && !trackDialogShowing
                && TrackUtils.hasSelectableTracks(trackSelector)) {
            trackDialogShowing = true;
            TrackUtils.createDialog(trackSelector, dialog -> trackDialogShowing = false)
                    .a(e(), null);

        }
    }
}
