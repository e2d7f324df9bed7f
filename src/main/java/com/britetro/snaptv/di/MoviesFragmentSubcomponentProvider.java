/*
 * Supplies MoviesFragment subcomponent builders lazily. Each one is created as an inner object of
 * the stored AppComponentImpl, so it is tied to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.MoviesFragmentSubcomponent;

import javax.inject.Provider;

class MoviesFragmentSubcomponentProvider implements Provider<MoviesFragmentSubcomponent.MoviesFragmentSubcomponentBuilder> {
    final AppComponentImpl component;

    MoviesFragmentSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public MoviesFragmentSubcomponent.MoviesFragmentSubcomponentBuilder get() {
        // Each call builds a new builder rather than returning a shared one.
        return component.new MoviesFragmentSubcomponentBuilder();
    }
}
