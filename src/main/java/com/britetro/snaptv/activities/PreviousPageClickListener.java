/*
 * Moves the selected category up one place, decrements the one-element position array in place,
 * saves channel states and reselects the new row.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final LiveActivityVlc activity;
    final int[] position;

    PreviousPageClickListener(LiveActivityVlc vlcActivity, int[] position) {
        this.activity = vlcActivity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int[] current = this.position;
        // Index 0 is the top row, so nothing happens there. From index 3, moveUp(3) runs and the
        // selection becomes 2.
        if (current[0] > 0) {
            this.activity.categoryAdapter.moveUp(current[0]);
            int[] updated = this.position;
            updated[0] = updated[0] - 1;
            this.activity.saveChannelStates();
            this.activity.packagesRV.setSelection(this.position[0]);
        }
    }
}
