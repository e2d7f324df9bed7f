/*
 * Settings screen: it injects itself, sets the settings layout, and on first creation puts a user
 * settings fragment and a player fragment into two containers in one transaction.
 */
package com.britetro.snaptv.activities;

import android.os.Bundle;

import com.master.websnapp.R;
import com.britetro.snaptv.fragment.PlayerFragment;
import com.britetro.snaptv.fragment.UserSettingsFragment;

public class SettingsActivity extends InjectableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before the framework
        // restores any fragments.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // On recreation the fragment manager restores both fragments itself, so adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.user_settings_container, new UserSettingsFragment())
                    .replace(R.id.player_settings_container, new PlayerFragment())
                    .commit();
        }
    }
}
