/*
 * Hands out LiveActivity subcomponent builders on demand. Each one is built as an inner object of
 * the stored AppComponentImpl, so it stays tied to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.LiveActivitySubcomponent;

import javax.inject.Provider;

class LiveActivitySubcomponentProvider implements Provider<LiveActivitySubcomponent.LiveActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    LiveActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public LiveActivitySubcomponent.LiveActivitySubcomponentBuilder get() {
        // A fresh builder is made on every call and nothing is cached, so callers must not expect
        // the same instance twice.
        return component.new LiveActivitySubcomponentBuilder();
    }

}
