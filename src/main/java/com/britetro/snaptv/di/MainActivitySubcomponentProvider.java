/*
 * Produces MainActivity subcomponent builders when asked. Each builder is an inner object of the
 * stored AppComponentImpl, so it is bound to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.MainActivitySubcomponent;

import javax.inject.Provider;

class MainActivitySubcomponentProvider implements Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    MainActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
        // Every call returns a brand-new builder; no instance is reused.
        return component.new MainActivitySubcomponentBuilder();
    }
}
