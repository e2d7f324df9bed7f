/*
 * Declares an injector for LiveActivity with a two-level abstract builder chain; the middle
 * builder type is what the provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.LiveActivity;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity>{

    abstract class LiveActivitySubcomponentBuilder extends AndroidInjector.Builder<LiveActivity>{
    }

    abstract class Builder extends LiveActivitySubcomponentBuilder {
    }
}
