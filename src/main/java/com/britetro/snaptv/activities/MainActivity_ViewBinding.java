/*
 * Binds home-screen views to fields of a MainActivity and wires each of the six side-pane entries
 * with a click handler and a focus handler that call the activity; unbind reverses it. Required
 * lookups go by id under the given root. Description strings name the bound field or methods for
 * the error raised when a view is absent. Entry views are kept in this binding's own fields
 * because the activity has no fields for them, and unbind still has to detach their listeners. The
 * on-demand entry's click goes through OnDemandClickListener instead of an inline class, with the
 * same effect of calling the activity's handler. unbind can run once; a second call throws.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as bindings already cleared.
   */
  private MainActivity target;

  /**
   * Entry views are held only here, since none is assigned to an activity field.
   */
  private View liveView;

  private View moviesView;

  private View seriesView;

  private View settingsView;

  private View onDemandView;

  private View exitView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Field bindings without listeners; unbind only needs to null these.
    target.mLatestMoviesRV = Utils.findRequiredViewAsType(source, R.id.rv_latest_movies, "field 'mLatestMoviesRV'", RecyclerView.class);
    target.mLatestSeriesRV = Utils.findRequiredViewAsType(source, R.id.rv_latest_series, "field 'mLatestSeriesRV'", RecyclerView.class);
    target.messagesTxtView = Utils.findRequiredViewAsType(source, R.id.messages_txt_view, "field 'messagesTxtView'", TextView.class);
    target.messageLinearLayout = Utils.findRequiredViewAsType(source, R.id.messages_layout, "field 'messageLinearLayout'", LinearLayout.class);
    target.mMovieBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_imageView, "field 'logoImageView'", ImageView.class);
    target.accountValid = Utils.findRequiredViewAsType(source, R.id.account_valid, "field 'accountValid'", TextView.class);
    // Each entry uses the same view for two bindings, so one lookup serves both listeners.
    view = Utils.findRequiredView(source, R.id.lil_live, "method 'lilLiveHasClicked' and method 'lilLiveHasFocused'");
    liveView = view;
    // Debounced, so a rapid repeat of the click reaches lilLiveHasClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilLiveHasClicked();
      }
    });
    // Focus changes pass on unfiltered, both gaining and losing, which the activity turns into
    // opening and closing the side pane.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilLiveHasFocused(hasFocus);
      }
    });

    view = Utils.findRequiredView(source, R.id.lil_movies, "method 'lilMoviesHasClicked' and method 'lilMoviesHasFocused'");
    moviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilMoviesHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilMoviesHasFocused(hasFocus);
      }
    });

    view = Utils.findRequiredView(source, R.id.lil_series, "method 'lilSeriesHasClicked' and method 'lilSeriesHasFocused'");
    seriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilSeriesHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilSeriesHasFocused(hasFocus);
      }
    });

    view = Utils.findRequiredView(source, R.id.lil_settings, "method 'lilSettingsHasClicked' and method 'lilSettingsHasFocused'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilSettingsHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilSettingsHasFocused(hasFocus);
      }
    });

    view = Utils.findRequiredView(source, R.id.lil_ondemand, "method 'lilOndemandHasClicked' and method 'lilOndemandHasFocused'");
    onDemandView = view;
    // Receives this binding and the activity; its doClick calls lilOndemandHasClicked, just as the
    // inline listeners do for the other entries.
    view.setOnClickListener(new OnDemandClickListener(this, target));
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilOndemandHasFocused(hasFocus);
      }
    });

    view = Utils.findRequiredView(source, R.id.lil_exit, "method 'lilExitHasClicked' and method 'lilExitHasFocused'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lilExitHasClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.lilExitHasFocused(hasFocus);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept locally so this.target can be cleared before the activity's fields are nulled.
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLatestMoviesRV = null;
    target.mLatestSeriesRV = null;
    target.messagesTxtView = null;
    target.messageLinearLayout = null;
    target.mMovieBackground = null;
    target.guideline = null;
    target.scrollView = null;
    target.logoImageView = null;
    target.accountValid = null;

    // Listeners are removed before each stored view is dropped, so no entry can call into the
    // released activity.
    liveView.setOnClickListener(null);
    liveView.setOnFocusChangeListener(null);
    liveView = null;
    moviesView.setOnClickListener(null);
    moviesView.setOnFocusChangeListener(null);
    moviesView = null;
    seriesView.setOnClickListener(null);
    seriesView.setOnFocusChangeListener(null);
    seriesView = null;
    settingsView.setOnClickListener(null);
    settingsView.setOnFocusChangeListener(null);
    settingsView = null;
    onDemandView.setOnClickListener(null);
    onDemandView.setOnFocusChangeListener(null);
    onDemandView = null;
    exitView.setOnClickListener(null);
    exitView.setOnFocusChangeListener(null);
    exitView = null;
  }
}
