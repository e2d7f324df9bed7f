/*
 * Plays one video from intent extras with ExoPlayer and shows its title and background image.
 * onCreate sets default track parameters and a process-wide cookie handler, then readIntentExtras
 * stores name, image, link and type and calls initializePlayer, which rebuilds the player, picks a
 * media source for the URL and starts playback. releasePlayer saves the track selector's
 * parameters into trackState before dropping the player, and the next initializePlayer applies
 * them again, so track choices survive rebuilds. Lifecycle callbacks release the player in onPause
 * or onStop depending on SDK level, and onStart rebuilds it; the event listener also rebuilds it
 * when playback falls behind the live window.
 */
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

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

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

    /**
     * Shared by every instance; onCreate makes it the process-wide default only if another handler
     * is installed.
     */
    private static final CookieManager cookieManager;

    static {
        cookieManager = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    PlayerView playerView;

    Button btnPause;

    ImageView imageBackground;

    TextView movieNameTxtView;

    Button selectTracksButton;

    private DefaultTrackSelector trackSelector;
    /**
     * Track selection parameters carried across player rebuilds: defaults from onCreate, read back
     * in saveTrackState, applied in initializePlayer.
     */
    private DefaultTrackSelector.Parameters trackState;
    private MediaSource mediaSource;

    private com.google.android.exoplayer2.SimpleExoPlayer player;
    private String movieLink;
    private String movieType;
    private String imageUrl;
    private String movieName;
    /**
     * Guards against opening a second track dialog; the callback passed to createDialog clears it
     * again.
     */
    private boolean trackDialogShowing;

    /**
     * Set in onCreate from the application, but initializePlayer replaces it with a
     * DefaultDataSourceFactory before any media source is built.
     */
    DataSource.Factory mediaSourceFactory;

    /**
     * A download request that the application's download tracker holds for this URI takes
     * precedence. Otherwise the content type inferred from the URI picks the source: 0 DASH, 1
     * SmoothStreaming, 2 HLS, TYPE_OTHER progressive. For example, a link ending in .m3u8 infers
     * to 2 and yields an HlsMediaSource.
     */
    private MediaSource createMediaSource2(Uri uri) {

        com.google.android.exoplayer2.offline.DownloadRequest downloadRequest = ((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
        if (downloadRequest != null) {
            return com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(downloadRequest, mediaSourceFactory);
        }

        int type = com.google.android.exoplayer2.util.Util.inferContentType(uri);
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case 1:
                return new SsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case 2:
                return new HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            case com.google.android.exoplayer2.C.TYPE_OTHER:
                return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private class PlayerEventListener implements com.google.android.exoplayer2.Player.EventListener {

        @Override
        public void onLoadingChanged(boolean isLoading) {
            com.google.android.exoplayer2.Player.EventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // State 4 is ExoPlayer's ended state, so the controls reappear when playback finishes.
            if (playbackState == 4) {
                playerView.showController();
            }

            updateTrackButton();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            player.getPlayerError();
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            com.google.android.exoplayer2.Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            com.google.android.exoplayer2.Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        /**
         * A behind-live-window error rebuilds the whole player through initializePlayer, and
         * releasePlayer inside it keeps the track choices. Any other error refreshes the track
         * button and shows the controls.
         */
        @Override
        public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
            if (!isBehindLiveWindow(error)) {
                updateTrackButton();
                playerView.showController();
            }
            if (isBehindLiveWindow(error)) initializePlayer();
        }

        @Override
        public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest, int reason) {
            com.google.android.exoplayer2.Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            com.google.android.exoplayer2.Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
            com.google.android.exoplayer2.Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            com.google.android.exoplayer2.Player.EventListener.super.onSeekProcessed();
        }
    }

    /**
     * Only source errors qualify. The cause chain is walked to its end, so a
     * BehindLiveWindowException wrapped at any depth is found.
     */
    private static boolean isBehindLiveWindow(com.google.android.exoplayer2.ExoPlaybackException e) {

        if (e.type != com.google.android.exoplayer2.ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Gives specific text only for renderer errors caused by decoder initialization; every other
     * error gets the generic message.
     */
    private class PlaybackErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<com.google.android.exoplayer2.ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(com.google.android.exoplayer2.ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            if (e.type == com.google.android.exoplayer2.ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException) cause;
                    // With no codecInfo no decoder was instantiated, and the message tells a
                    // failed decoder query from a missing secure or ordinary decoder for the MIME
                    // type. With codecInfo, the named decoder failed to start.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.codecInfo.name);
                    }
                }
            }
            return Pair.create(0, errorString);
        }
    }

    private DataSource.Factory createDataSourceFactory() {
        return QuickPlayerApp.getInstance().buildDataSourceFactory();
    }


    /**
     * Each extra replaces its field only when present, and the method ends by starting playback,
     * so onCreate needs no separate initializePlayer call.
     */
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
        // Releasing first saves the current track parameters and sets player to null, so the block
        // below runs on every call and builds a fresh player.
        releasePlayer();
        if (player == null) {
            String playingURL;
            // onDemand links are played as given; any other type has its URL built by
            // ApiUrlBuilder from the type and the link.
            if (movieType.equals("onDemand")) {
                playingURL = movieLink;
            } else {
                playingURL = ApiUrlBuilder.buildApiUrl(movieType, movieLink);
            }
            Uri uri = Uri.parse(playingURL);

            // The user agent built here, with "snaptv", is the one used by the media source
            // created below.
            mediaSourceFactory = new DefaultDataSourceFactory(this, com.google.android.exoplayer2.util.Util.getUserAgent(this, "snaptv"));
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            com.google.android.exoplayer2.RenderersFactory renderersFactory = ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            // Applying the saved parameters restores the track choices from before the last
            // release; on first use they are the defaults from onCreate.
            trackSelector.setParameters(trackState);
            player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build();
            player.addListener(new VodActivity.PlayerEventListener());
            player.setPlayWhenReady(true);

            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new VodActivity.PlaybackErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            // Mode 3 is ExoPlayer's fill mode, which stretches the video to the view's bounds.
            playerView.setResizeMode(3);
            player.setVideoScalingMode(com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            this.mediaSource = createMediaSource2(uri);

            //Prepare the player with the source.
            player.prepare(this.mediaSource);
            playerView.showController();
            btnPause.requestFocus();
            movieNameTxtView.setText(movieName);

            // Image load errors are swallowed, so a bad image URL never stops playback setup from
            // reaching updateTrackButton.
            try {
                RequestOptions options = new RequestOptions()
                        .centerCrop().placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image);

                RequestBuilder<Drawable> thumbnail = com.bumptech.glide.Glide.with(VodActivity.this).load(imageUrl);

                thumbnail.apply(options);
                thumbnail.into(imageBackground);
            } catch (Exception e) {

            }

            updateTrackButton();
        }
    }

    /**
     * saveTrackState must come before the fields are cleared, because it reads the selector that
     * is nulled right after.
     */
    private void releasePlayer() {
        if (player != null) {
            saveTrackState();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * Enabled only when a player exists and the current selector reports selectable tracks; it is
     * called after setup, on state changes and on non-live-window errors.
     */
    private void updateTrackButton() {
        selectTracksButton.setEnabled(
                player != null && TrackUtils.hasSelectableTracks(trackSelector));
    }

    private void saveTrackState() {
        if (trackSelector != null) {
            trackState = trackSelector.getParameters();
        }
    }

    /**
     * Any key shows the controls; keys that the activity does not consume are passed to the player
     * view as media keys.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        playerView.showController();
        return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
        dagger.android.AndroidInjection.inject(this);
        ButterKnife.bind(this);

        trackState = new DefaultTrackSelector.ParametersBuilder().build();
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

    /**
     * On API 23 and below the player is released here. Above that the release waits for onStop, so
     * the player is kept while the activity is only paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (com.google.android.exoplayer2.util.Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * onDemand steps back 120000 ms and other types 10000 ms. A position at or below the step is
     * left unchanged instead of clamping to zero: at 90 seconds, an onDemand rewind does nothing.
     */
    public void onRewClicked() {
        if (movieType.equals("onDemand")) {
            if (player.getCurrentPosition() <= 120000) {
                return;
            }
            player.seekTo(player.getCurrentPosition() - 120000);
        } else {
            if (player.getCurrentPosition() <= 10000) {
                return;
            }
            player.seekTo(player.getCurrentPosition() - 10000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The player is null only after an earlier release, so the first onStart after onCreate
        // skips this and later ones rebuild the player.
        if (player == null) initializePlayer();
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Moves forward by the same steps as onRewClicked, without checking the position against the
     * duration.
     */
    public void onffwdClicked() {
        if (movieType.equals("onDemand")) {
            player.seekTo(player.getCurrentPosition() + 120000);
        } else {
            player.seekTo(player.getCurrentPosition() + 10000);
        }
    }

    /**
     * Acts only for the track button, when no dialog is open and the selector has selectable
     * tracks.
     */
    public void setSelectTracksButtonClick(View view) {
        if (view == selectTracksButton
                && !trackDialogShowing
                && TrackUtils.hasSelectableTracks(trackSelector)) {
            trackDialogShowing = true;
            TrackUtils.createDialog(trackSelector, dialog -> trackDialogShowing = false)
                    .show(getSupportFragmentManager(), null);

        }
    }
}
