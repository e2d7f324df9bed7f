/*
 * Each time the observed live-stream list changes, hands the new list to the channel adapter of
 * the activity reached through the owning listener.
 */
package com.britetro.snaptv.activities;

import androidx.lifecycle.Observer;

import com.britetro.snaptv.model.LiveStream;

import java.util.List;

class ListChangeObserver implements Observer<List<LiveStream>> {
  final SearchQueryListener2 owner;

  ListChangeObserver(SearchQueryListener2 owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(List<LiveStream> list) {
    owner.activity.channelAdapter.setChannels(list);
  }
}
