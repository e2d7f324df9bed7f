/*
 * Provides StreamsActivity subcomponent builders when asked. Each is created as an inner object of
 * the stored AppComponentImpl, so it is tied to that one component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.StreamsActivitySubcomponent;

import javax.inject.Provider;

class StreamsActivitySubcomponentProvider implements Provider<StreamsActivitySubcomponent.StreamsActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    StreamsActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public StreamsActivitySubcomponent.StreamsActivitySubcomponentBuilder get() {
        // A new builder is made on every get() call, and none is retained.
        return component.new StreamsActivitySubcomponentBuilder();
    }
}
