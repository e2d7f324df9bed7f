/*
 * Moves the selected category one place down in the category adapter. It keeps the held position,
 * category state and list highlight in step with the move.
 */
package com.britetro.snaptv.activities;

import android.view.View;

class NextPackageClickListener implements View.OnClickListener {
    final LiveActivity activity;
    /**
     * One-element array holding the current position; as an array, its updates are seen by
     * anything else holding the same array.
     */
    final int[] positionHolder;

    NextPackageClickListener(LiveActivity liveActivity, int[] positions) {
        this.activity = liveActivity;
        this.positionHolder = positions;
    }

    @Override
    public void onClick(View view) {
        int[] current = this.positionHolder;
        // With 5 categories, position 3 moves to 4; at 4 nothing happens because the last row
        // cannot go lower.
        if (current[0] < this.activity.categoryAdapter.getCount() - 1) {
            this.activity.categoryAdapter.moveDown(this.positionHolder[0]);
            int[] updated = this.positionHolder;
            updated[0] = updated[0] + 1;
            this.activity.syncCategoryStates();
            this.activity.packagesRV.setSelection(this.positionHolder[0]);
        }
    }
}
