/*
 * Produces VodVlcActivity subcomponent builders on request. Each builder is constructed as an
 * inner object of the stored AppComponentImpl, which ties it to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.VodVlcActivitySubcomponent;

import javax.inject.Provider;

class VodVlcActivitySubcomponentProvider implements Provider<VodVlcActivitySubcomponent.VodVlcActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    VodVlcActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public VodVlcActivitySubcomponent.VodVlcActivitySubcomponentBuilder get() {
        // No caching: each call creates a separate builder.
        return component.new VodVlcActivitySubcomponentBuilder();
    }
}
