/*
 * Dagger members injector that stores a fragment-dispatching Android injector in StreamsActivity's
 * fragmentInjector2 field.
 */
package com.britetro.snaptv.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamsActivityInjector implements MembersInjector<StreamsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

    public StreamsActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public void injectMembers(StreamsActivity instance) {
        // get() is called each time an activity is injected. injectValue lets the same field
        // assignment be made directly with an injector already in hand.
        injectValue(instance, injectorProvider.get());
    }

    public static void injectValue(StreamsActivity streamsActivity, DispatchingAndroidInjector<Fragment> injector) {
        streamsActivity.fragmentInjector2 = injector;
    }
}
