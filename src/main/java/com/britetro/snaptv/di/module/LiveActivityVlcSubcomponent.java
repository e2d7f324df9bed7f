/*
 * Declares an injector for LiveActivityVlc, with abstract builders layered so Builder extends the
 * type its provider hands out.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.LiveActivityVlc;

import dagger.android.AndroidInjector;

public interface LiveActivityVlcSubcomponent extends AndroidInjector<LiveActivityVlc> {

    abstract class LiveActivityVlcSubcomponentBuilder extends AndroidInjector.Builder<LiveActivityVlc> {
    }

    abstract class Builder extends LiveActivityVlcSubcomponentBuilder {
    }
}
