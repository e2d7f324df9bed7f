/*
 * Seeks VodVlcActivity's player while the user drags the seek bar. The bar's progress value is
 * used directly as a time in milliseconds.
 */
package com.britetro.snaptv.activities;

import android.widget.SeekBar;

class VodSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final VodVlcActivity activity;

    VodSeekBarListener(VodVlcActivity vodVlcActivity) {
        this.activity = vodVlcActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates made in code, such as those from VodProgressEventListener, are skipped. Without
        // this check, every display refresh would seek the player to the position it already has.
        if (!fromUser) {
            return;
        }
        activity.mediaPlayer.setTime((long) progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
