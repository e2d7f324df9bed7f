/*
 * Provides MovieDetailsActivity subcomponent builders on request. Each is constructed as an inner
 * object of the held AppComponentImpl, which ties it to that one component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.MovieDetailsActivitySubcomponent;

import javax.inject.Provider;

class MovieDetailsActivitySubcomponentProvider implements Provider<MovieDetailsActivitySubcomponent.MovieDetailsActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    MovieDetailsActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public MovieDetailsActivitySubcomponent.MovieDetailsActivitySubcomponentBuilder get() {
        // No caching: each get() call creates a separate builder object.
        return component.new MovieDetailsActivitySubcomponentBuilder();
    }
}
