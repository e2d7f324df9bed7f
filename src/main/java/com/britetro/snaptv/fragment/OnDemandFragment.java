/*
 * Lists archived live streams in a horizontal grid and plays the tapped one as a timeshift stream.
 * Dagger injects the view-model factory in onCreate. onViewCreated builds LiveStreamViewModel,
 * sets up the grid, starts loading the archive through OnDemandMoviesObserver and reads the stored
 * player choice. A click uses that choice to pick the player activity and the stream format, then
 * builds a URL that starts 20 hours back.
 */
package com.britetro.snaptv.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.master.websnapp.R;
import com.britetro.snaptv.activities.VodActivity;
import com.britetro.snaptv.activities.VodVlcActivity;
import com.britetro.snaptv.adapter.MovieAdapter2;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.utils.ApiUrlBuilder;
import com.britetro.snaptv.utils.GridLayoutManager;
import com.britetro.snaptv.utils.Prefs;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class OnDemandFragment extends BaseFragment implements MovieAdapter2.OnItemClickListener {
    MovieAdapter2 adapter;
    /**
     * Injected in onCreate and used in onViewCreated to build the view model.
     */
    ViewModelFactory viewModelFactory;
    RecyclerView mRecyclerView;
    private LiveStreamViewModel viewModel;
    /**
     * Read from the "ondemand_player" preference, which defaults to 1 when unset: 0 selects the
     * VLC activity with a "ts" stream, and any other value selects VodActivity with "m3u8".
     */
    private int playerType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ondemand;
    }

    public void setupRecyclerView() {
        this.adapter = new MovieAdapter2(getActivity(), this);
        // Uses the project's own GridLayoutManager, built with 3 and horizontal orientation.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(this.adapter);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onItemClick(View clickedView, int position) {
        Intent intent;
        String link;
        // Both branches pass the same extras ("movie" set to "onDemand", plus the name and image);
        // only the activity class and the stream type differ.
        if (playerType == 0) {
            intent = new Intent(getActivity(), VodVlcActivity.class);
            intent.putExtra("movie", "onDemand");
            intent.putExtra("name", this.adapter.getItem(position).getName());
            intent.putExtra("image", this.adapter.getItem(position).getImage());
            link = buildStreamUrl(String.valueOf(this.adapter.getItem(position).getStreamId()), "ts");
        } else {
            intent = new Intent(getActivity(), VodActivity.class);
            intent.putExtra("movie", "onDemand");
            intent.putExtra("name", this.adapter.getItem(position).getName());
            intent.putExtra("image", this.adapter.getItem(position).getImage());
            link = buildStreamUrl(String.valueOf(this.adapter.getItem(position).getStreamId()), "m3u8");

        }
        // The link is added after the branch, so both player activities get it under the same key.
        intent.putExtra("link", link);

        startActivity(intent);
    }

    private void loadMovies() {
        viewModel.loadArchived();
        // Observing with the view lifecycle owner stops delivery to OnDemandMoviesObserver once
        // the view is destroyed.
        viewModel.getArchived().observe(getViewLifecycleOwner(), new OnDemandMoviesObserver(this));
    }

    /**
     * Builds a timeshift URL for the 20 hours up to now, measured in the GMT+01:00 zone.
     */
    private String buildStreamUrl(String id, String type) {
        // 20 hours in minutes gives the duration "1200".
        String duration = String.valueOf(TimeUnit.HOURS.toMinutes(20));
        // The calendar is set to GMT+01:00, so the formatted start time is expressed in that zone
        // rather than the device's.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+01:00"));
        Date date = cal.getTime();
        Long now = date.getTime();
        // Moves the calendar back 20 hours; a current time of 14:30 in that zone gives a start of
        // 18:30 on the previous day.
        cal.setTimeInMillis(now - TimeUnit.HOURS.toMillis(20));
        // The calendar's own zone is used when formatting, so the hour and minute come out in
        // GMT+01:00.
        String startTime = DateFormat.format("yyyy-MM-dd:kk-mm", cal).toString();
        return ApiUrlBuilder.buildTimeshiftUrl(id, startTime, duration, type);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment and built from the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);

        setupRecyclerView();
        loadMovies();
        // The preference is read after loading starts; it is only used when an item is clicked.
        playerType = Prefs.preferences.getInt("ondemand_player", 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated reads viewModelFactory.
        dagger.android.support.AndroidSupportInjection.inject(this);
    }
}
