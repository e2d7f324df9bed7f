/*
 * Hands out SplashScreen subcomponent builders lazily. Each builder is an inner object of the held
 * AppComponentImpl, which binds it to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.SplashScreenSubcomponent;

import javax.inject.Provider;

class SplashScreenSubcomponentProvider implements Provider<SplashScreenSubcomponent.SplashScreenSubcomponentBuilder> {
    final AppComponentImpl component;

    SplashScreenSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public SplashScreenSubcomponent.SplashScreenSubcomponentBuilder get() {
        // Each call returns a new builder rather than a cached one.
        return component.new SplashScreenSubcomponentBuilder();
    }
}
