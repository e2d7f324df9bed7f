package com.britetro.snaptv.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.britetro.snaptv.utils.Prefs;

class PlayerSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PlayerFragment fragment;

    PlayerSpinnerListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // Stores the selected position, not an item id, so the saved value depends on the
        // spinner's item order. commit() writes synchronously.
        Prefs.editor.putInt("ondemand_player", i);
        Prefs.editor.commit();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
