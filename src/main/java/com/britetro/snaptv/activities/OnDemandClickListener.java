/*
 * Debounced click handler for the on-demand side-pane entry; each accepted click has the activity
 * open StreamsActivity with the "onDemand" extra.
 */
package com.britetro.snaptv.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnDemandClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  OnDemandClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.lilOndemandHasClicked();
  }
}
