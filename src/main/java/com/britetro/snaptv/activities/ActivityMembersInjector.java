/*
 * Dagger members injector for InjectableActivity. At injection time it takes a fragment injector
 * from the provider and writes it into the activity's package-private fragmentInjector field,
 * which supportFragmentInjector returns.
 */
package com.britetro.snaptv.activities;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<InjectableActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public ActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(InjectableActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Static, so a caller that already has an injector can do the plain field write without a
     * provider.
     */
    public static void injectFragmentInjector(InjectableActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
