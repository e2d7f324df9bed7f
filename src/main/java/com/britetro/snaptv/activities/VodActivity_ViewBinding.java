/*
 * Binds VodActivity's layout views to its fields and attaches click listeners to the track button,
 * fast-forward and rewind. Each listener is built with this binding and the activity. unbind
 * reverses this by clearing the activity's fields and removing the listeners; a second unbind call
 * throws because target is already null.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.master.websnapp.R;

public class VodActivity_ViewBinding implements Unbinder {
  private VodActivity target;

  /**
   * These views are kept so unbind can remove their click listeners. Fast-forward and rewind have
   * no matching field on the activity.
   */
  private View trackSelectorView;
  private View ffwdView;
  private View rewView;

  public VodActivity_ViewBinding(VodActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", Button.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
    View view;
    // The track button is looked up once, then used both for the selectTracksButton field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    target.selectTracksButton = Utils.castView(view, R.id.track_selector, "field 'selectTracksButton'", Button.class);
    trackSelectorView = view;
    view.setOnClickListener(new VodSelectTracksClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
    ffwdView = view;
    view.setOnClickListener(new VodFastForwardClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
    rewView = view;
    view.setOnClickListener(new VodRewindClickListener(this,target));
  }

  @Override
  public void unbind() {
    VodActivity target = this.target;
    // Clearing target first makes any later call fail here, before it reaches the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.btnPause = null;
    target.imageBackground = null;
    target.movieNameTxtView = null;
    target.selectTracksButton = null;

    trackSelectorView.setOnClickListener(null);
    trackSelectorView = null;
    ffwdView.setOnClickListener(null);
    ffwdView = null;
    rewView.setOnClickListener(null);
    rewView = null;
  }
}
