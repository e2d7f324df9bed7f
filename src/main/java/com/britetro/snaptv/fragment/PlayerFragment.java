/*
 * Offers a player choice for live, movies, series and on-demand content through four spinners,
 * each listing vlcPlayer at index 0 and exoPlayer at index 1. The stored index for each kind is
 * read from preferences and applied, and then one selection listener is attached per spinner. The
 * on-demand choice defaults to 1 here, the same default that OnDemandFragment uses when it reads
 * "ondemand_player".
 */
package com.britetro.snaptv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.master.websnapp.R;
import com.britetro.snaptv.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

public class PlayerFragment extends Fragment {

    /**
     * The shared list of choices; its position, not its text, is the value stored in the
     * preferences.
     */
    private List<String> playerOptions = new ArrayList<>();
    Spinner mLiveSpinner;
    Spinner mMoviesSpinner;
    Spinner mSeriesSpinner;
    Spinner mOnDemandSpinner;

    private void setupSpinners() {
        // Clearing first keeps a rebuilt view from listing the two entries twice.
        playerOptions.clear();
        playerOptions.add("vlcPlayer");
        playerOptions.add("exoPlayer");
        // Each spinner gets its own adapter, and all four adapters wrap the same list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, playerOptions);
        mLiveSpinner.setAdapter(adapter);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, playerOptions);
        mMoviesSpinner.setAdapter(adapter2);

        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, playerOptions);
        mSeriesSpinner.setAdapter(adapter3);

        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, playerOptions);
        mOnDemandSpinner.setAdapter(adapter4);
        restoreSelections();
    }

    private void restoreSelections() {
        // Live, movies and series default to index 0 (vlcPlayer), and on-demand defaults to index
        // 1 (exoPlayer).
        int liveSettings = Prefs.preferences.getInt("live_player", 0);
        int movieSettings = Prefs.preferences.getInt("movies_player", 0);
        int seriesSettings = Prefs.preferences.getInt("series_player", 0);
        int onDemandSettings = Prefs.preferences.getInt("ondemand_player", 1);

        mLiveSpinner.setSelection(liveSettings);
        mMoviesSpinner.setSelection(movieSettings);
        mSeriesSpinner.setSelection(seriesSettings);
        mOnDemandSpinner.setSelection(onDemandSettings);
        // The listeners are attached only after the stored positions are applied.
        mLiveSpinner.setOnItemSelectedListener(new LivePlayerSpinnerListener(this));
        mMoviesSpinner.setOnItemSelectedListener(new MoviesPlayerSpinnerListener(this));
        mSeriesSpinner.setOnItemSelectedListener(new SeriesPlayerSpinnerListener(this));
        mOnDemandSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(this));
        mLiveSpinner.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_player, container, false);
        // Binding must come before setupSpinners, since the spinner fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, v);
        setupSpinners();
        return v;
    }
}
