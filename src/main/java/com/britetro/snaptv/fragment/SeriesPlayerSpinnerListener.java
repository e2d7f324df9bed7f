/*
 * Spinner listener for the player settings: selecting an entry saves its position under
 * "series_player" in the shared preferences, e.g. the third entry stores 2.
 */
package com.britetro.snaptv.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.britetro.snaptv.utils.Prefs;

class SeriesPlayerSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PlayerFragment fragment;

    SeriesPlayerSpinnerListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // Uses the shared static editor, so Prefs.init must have run first or editor is null.
        Prefs.editor.putInt("series_player", i);
        // commit writes to disk synchronously before returning.
        Prefs.editor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
