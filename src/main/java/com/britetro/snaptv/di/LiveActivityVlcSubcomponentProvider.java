/*
 * Supplies builders for the LiveActivityVlc subcomponent. Each is created as an inner object of
 * the held AppComponentImpl, so it belongs to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.LiveActivityVlcSubcomponent;

import javax.inject.Provider;

class LiveActivityVlcSubcomponentProvider implements Provider<LiveActivityVlcSubcomponent.LiveActivityVlcSubcomponentBuilder> {
    final AppComponentImpl component;

    LiveActivityVlcSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public LiveActivityVlcSubcomponent.LiveActivityVlcSubcomponentBuilder get() {
        // Each get() call allocates a new builder and keeps no reference to it.
        return component.new LiveActivityVlcSubcomponentBuilder();
    }
}
