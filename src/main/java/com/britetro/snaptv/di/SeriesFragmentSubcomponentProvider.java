/*
 * Supplies SeriesFragment subcomponent builders on request. Each one is built as an inner object
 * of the held AppComponentImpl, so it belongs to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.SeriesFragmentSubcomponent;

import javax.inject.Provider;

class SeriesFragmentSubcomponentProvider implements Provider<SeriesFragmentSubcomponent.SeriesFragmentSubcomponentBuilder> {
    final AppComponentImpl component;

    SeriesFragmentSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public SeriesFragmentSubcomponent.SeriesFragmentSubcomponentBuilder get() {
        // Every call creates a new builder; instances are never shared.
        return component.new SeriesFragmentSubcomponentBuilder();
    }
}
