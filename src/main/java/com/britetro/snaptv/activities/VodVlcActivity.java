/*
 * Plays one video with LibVLC and shows a title, background image, seek bar and controls that hide
 * themselves. onCreate installs a process-wide cookie handler, sets a 20-hour duration limit for
 * onDemand items and creates a verbose LibVLC instance with its media player. It then calls
 * readIntentExtras, which stores name, image, link and type and starts playback. Playback is
 * stopped and the video views detached in onStop and onBackPressed, paused in onPause and resumed
 * in onResume; onDestroy frees the player and LibVLC.
 */
package com.britetro.snaptv.activities;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.master.websnapp.R;
import com.britetro.snaptv.utils.ApiUrlBuilder;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

public class VodVlcActivity extends InjectableActivity {

    static final String CLASS_NAME = VodVlcActivity.class.getName();
    private static final CookieManager cookieManager;
    private Handler handler = new Handler();
    /**
     * Holds the pending hide task so showControls can cancel it before scheduling a new one.
     */
    private Runnable hideControlsRunnable;
    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    ProgressBar loadingProgress;

    ConstraintLayout controlLayout;

    Button btnPause;


    Button btnPlay;

    ImageView imageBackground;

    TextView movieNameTxtView;

    SeekBar seekPlayerProgress;

    TextView txtDuration;

    TextView txtPosition;

    VLCVideoLayout mVideoLayout;

    View mRootView;
    String movieType;
    /**
     * Used as the seek bar maximum and as the forward-seek limit for onDemand items in place of
     * the player's length: 20 hours, that is 72000000 ms.
     */
    long maxDurationMillis;

    private String movieLink;
    private String imageUrl;
    private String movieName;
    private LibVLC libVlc = null;



    private IVLCVout vout;
    MediaPlayer mediaPlayer = null;
    public DisplayManager displayManager;


    private void setScaleType(MediaPlayer.ScaleType type) {
        mediaPlayer.setVideoScale(type);
    }


    final void hideLoadingProgress() {
        if (loadingProgress.getVisibility() == View.VISIBLE) {
            loadingProgress.setVisibility(View.GONE);
        }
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

        startPlayback();
    }

    private void setupSeekBar() {
        mediaPlayer.setEventListener(new VodProgressEventListener(this));
        seekPlayerProgress.setOnSeekBarChangeListener(new VodSeekBarListener(this));
        // The cast to int is safe for the 20-hour value, because 72000000 is far below the int
        // maximum.
        int duration = movieType.equals("onDemand") ?
                (int)(maxDurationMillis) : (int)(mediaPlayer.getLength());
        int position = (int) mediaPlayer.getTime();
        seekPlayerProgress.setMax(duration);
        seekPlayerProgress.setProgress(position);
    }

    private void setupRootClick() {
        mRootView.setOnClickListener(new VodActionClickListener(this));
    }

    /**
     * Builds the URL the same way as the ExoPlayer activity. The Media is released right after
     * setMedia, and playback starts before the controls, seek bar, root click and video views are
     * set up.
     */
    private void startPlayback() {
        Uri uri = Uri.parse(movieType.equals("onDemand") ? movieLink : ApiUrlBuilder.buildApiUrl(movieType, movieLink));

        mediaPlayer.setEventListener(new VodPlayerEventListener(this));

        final Media media = new Media(libVlc, uri);
        mediaPlayer.setMedia(media);
        media.release();
        mediaPlayer.play();
        btnPause.requestFocus();
        movieNameTxtView.setText(movieName);

        try {

            RequestOptions options = new RequestOptions()
                    .centerCrop().placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image);

            RequestBuilder<Drawable> thumbnail = Glide.with(this).load(imageUrl);

            thumbnail.apply(options);
            thumbnail.into(imageBackground);
        } catch (Exception e) {

        }

        showControls();
        setupSeekBar();
        setupRootClick();
        attachVideoViews();

    }

    /**
     * Each call cancels the pending hide and schedules a new one, so the controls stay visible
     * until 8 seconds pass with no key press.
     */
    final  void showControls() {
        controlLayout.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideControlsRunnable);
        hideControlsRunnable = () -> {
            controlLayout.setVisibility(View.GONE);
        };
        handler.postDelayed(hideControlsRunnable, 8000);
    }


    final  void showLoadingProgress() {
        if (loadingProgress.getVisibility() == View.GONE) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches output to the VLC layout with subtitles enabled and no texture view, then fills the
     * surface with the video.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void attachVideoViews() {
        mediaPlayer.attachViews(mVideoLayout, displayManager, true, false);
        mRootView.setKeepScreenOn(true);
        setScaleType(MediaPlayer.ScaleType.SURFACE_FILL);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events count, so each press resets the hide timer once instead of twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            showControls();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.getVLCVout().detachViews();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_vlc);
        dagger.android.AndroidInjection.inject(this);
        ButterKnife.bind(this);

        CookieHandler currentHandler = CookieHandler.getDefault();

        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        maxDurationMillis = TimeUnit.HOURS.toMillis(20);
        final ArrayList<String> args = new ArrayList<>();
        args.add("-vvv");

        displayManager = new DisplayManager(this,
                null, false, false, false);
        libVlc = new LibVLC(this, args);
        mediaPlayer = new MediaPlayer(libVlc);
        vout =  mediaPlayer.getVLCVout();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            libVlc.release();
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Views are detached only if the player was playing, so a paused player keeps its views
        // attached.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            vout.detachViews();
        }
    }

    public void onPauseClick() {
        mediaPlayer.pause();
        btnPause.setVisibility(View.GONE);
        btnPlay.setVisibility(View.VISIBLE);
        btnPlay.requestFocus();
    }

    public void onPlayClick() {
        mediaPlayer.play();
        btnPlay.setVisibility(View.GONE);
        btnPause.setVisibility(View.VISIBLE);
        btnPause.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Views detached in onPause or onStop are attached again before play resumes.
        if (!vout.areViewsAttached()) attachVideoViews();
        mediaPlayer.play();
    }

    /**
     * onDemand steps back 120000 ms and other types 10000 ms; a time at or below the step is left
     * unchanged.
     */
    public void onRewClicked() {
        if (movieType.equals("onDemand")) {
            if (mediaPlayer.getTime() <= 120000) {
                return;
            }
            mediaPlayer.setTime(mediaPlayer.getTime() - 120000);
        } else {

            if (mediaPlayer.getTime() <= 10000) {
                return;
            }
            mediaPlayer.setTime(mediaPlayer.getTime() - 10000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaPlayer.stop();
        mediaPlayer.getVLCVout().detachViews();
    }

    /**
     * onDemand jumps are checked against the 20-hour limit and other types against the player's
     * length. For example, at 50 s of a 55 s stream a 10-second jump is refused.
     */
    public void onffwdClicked() {
        if (movieType.equals("onDemand")) {
            if (mediaPlayer.getTime() + 120000 >= maxDurationMillis) {
                return;
            }
            mediaPlayer.setTime(mediaPlayer.getTime() + 120000);
        } else {
            if ((mediaPlayer.getTime() + 10000) >= mediaPlayer.getLength()) {
                return;
            }
            mediaPlayer.setTime(mediaPlayer.getTime() + 10000);
        }
    }
}
