/*
 * Finds each view that VodVlcActivity needs and fails with the described field if a required view
 * is missing or of the wrong type. It connects the pause, play, fast-forward and rewind buttons to
 * click listeners, each built with this binding and the activity. unbind nulls every bound field
 * and removes all four listeners; calling it a second time throws.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class VodVlcActivity_ViewBinding implements Unbinder {
  private VodVlcActivity target;

  /**
   * These references let unbind remove each click listener. They hold the same view objects as the
   * activity's button fields, but they are cleared separately.
   */
  private View pauseView;
  private View playView;
  private View ffwdView;
  private View rewView;

  public VodVlcActivity_ViewBinding(VodVlcActivity target, View source) {
    this.target = target;

    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingProgress'", ProgressBar.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_bar, "field 'controlLayout'", ConstraintLayout.class);
    View view;
    // Pause and play are each looked up once and used both for an activity field and for a click
    // listener, as the track button is in the ExoPlayer binding.
    view = Utils.findRequiredView(source, R.id.exo_pause, "field 'btnPause' and method 'onPauseClick'");
    target.btnPause = Utils.castView(view, R.id.exo_pause, "field 'btnPause'", Button.class);
    pauseView = view;
    view.setOnClickListener(new VodPauseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exo_play, "field 'btnPlay' and method 'onPlayClick'");
    target.btnPlay = Utils.castView(view, R.id.exo_play, "field 'btnPlay'", Button.class);
    playView = view;
    view.setOnClickListener(new VodPlayClickListener(this,target));
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
    target.seekPlayerProgress = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekPlayerProgress'", SeekBar.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'txtDuration'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'txtPosition'", TextView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", VLCVideoLayout.class);
    // The root is bound as a plain View because the activity only sets its click listener and
    // keep-screen-on flag.
    target.mRootView = Utils.findRequiredView(source, R.id.player_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
    ffwdView = view;
    view.setOnClickListener(new VodForwardClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
    rewView = view;
    view.setOnClickListener(new VodRewindClickListener2(this,target));
  }

  @Override
  public void unbind() {
    VodVlcActivity target = this.target;
    // Clearing target first means a repeated unbind throws here, before it reaches the listener
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgress = null;
    target.controlLayout = null;
    target.btnPause = null;
    target.btnPlay = null;
    target.imageBackground = null;
    target.movieNameTxtView = null;
    target.seekPlayerProgress = null;
    target.txtDuration = null;
    target.txtPosition = null;
    target.mVideoLayout = null;
    target.mRootView = null;

    pauseView.setOnClickListener(null);
    pauseView = null;
    playView.setOnClickListener(null);
    playView = null;
    ffwdView.setOnClickListener(null);
    ffwdView = null;
    rewView.setOnClickListener(null);
    rewView = null;
  }
}
