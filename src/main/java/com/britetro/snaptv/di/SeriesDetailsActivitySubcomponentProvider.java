/*
 * Provides SeriesDetailsActivity subcomponent builders when requested. Each builder is an inner
 * object of the stored AppComponentImpl, which ties it to that single component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.SeriesDetailsActivitySubcomponent;

import javax.inject.Provider;

class SeriesDetailsActivitySubcomponentProvider implements Provider<SeriesDetailsActivitySubcomponent.SeriesDetailsActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    SeriesDetailsActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public SeriesDetailsActivitySubcomponent.SeriesDetailsActivitySubcomponentBuilder get() {
        // Each get() call returns a newly created builder and caches nothing.
        return component.new SeriesDetailsActivitySubcomponentBuilder();
    }
}
