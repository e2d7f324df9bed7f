/*
 * Moves the selected category one place down in the VLC activity's category adapter. The
 * one-element position array is advanced in place, so anyone holding the same array sees the new
 * index. Channel states are then saved and the list reselects the row.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final LiveActivityVlc activity;
    final int[] position;

    NextPageClickListener(LiveActivityVlc vlcActivity, int[] position) {
        this.activity = vlcActivity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int[] current = this.position;
        // Example: with 5 categories, index 4 is the last row and nothing happens. At index 2,
        // moveDown(2) runs and the index becomes 3.
        if (current[0] < this.activity.categoryAdapter.getCount() - 1) {
            this.activity.categoryAdapter.moveDown(this.position[0]);
            int[] updated = this.position;
            updated[0] = updated[0] + 1;
            this.activity.saveChannelStates();
            this.activity.packagesRV.setSelection(this.position[0]);
        }
    }
}
