/*
 * Dagger members injector for QuickPlayerApp: injectMembers takes a value from the provider and
 * writes it into the app's package-private activityInjector field. The static helper sets the
 * field without needing an injector instance, and the shared package is what allows the direct
 * field write.
 */
package com.britetro.snaptv;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickPlayerAppMembersInjector implements MembersInjector<QuickPlayerApp> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public QuickPlayerAppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
    }

    @Override
    public void injectMembers(QuickPlayerApp instance) {
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    public static void injectActivityInjector(QuickPlayerApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
