/*
 * Chooses a content fragment from the launching intent's "id" string extra and, on first creation,
 * places it in the streams container.
 */
package com.britetro.snaptv.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.master.websnapp.R;
import com.britetro.snaptv.fragment.MoviesFragment;
import com.britetro.snaptv.fragment.OnDemandFragment;
import com.britetro.snaptv.fragment.SeriesFragment;

import dagger.android.DispatchingAndroidInjector;

public class StreamsActivity extends InjectableActivity {

    DispatchingAndroidInjector<Fragment> fragmentInjector2;

    // Picks the fragment for the "id" extra: movie, onDemand or series
    private Fragment createFragment(String id) {
        // The constant is on the left, so a missing extra (null) just fails every test and falls
        // through to null.
        if ("movie".equals(id)) {
            return new MoviesFragment();
        } else if ("series".equals(id)) {
            return new SeriesFragment();
        } else if ("onDemand".equals(id)) {
            return new OnDemandFragment();
        }
        // Any other value, e.g. "tv" or a missing extra, returns null, and onCreate then adds
        // nothing, leaving the container empty.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streams);

        // A fragment is built even on recreation, but it is only added when there is no saved
        // state; otherwise the restored fragment stays and the new one is discarded.
        Fragment fragment = createFragment(getIntent().getStringExtra("id"));
        if (savedInstanceState == null && fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.streams_container, fragment)
                    .commit();
        }
    }
}
