/*
 * Declares an injector for MovieDetailsActivity, with an abstract builder chain whose middle type
 * is what the provider supplies.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.MovieDetailsActivity;

import dagger.android.AndroidInjector;

public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity>{

    abstract class MovieDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<MovieDetailsActivity>{
    }

    abstract class Builder extends MovieDetailsActivitySubcomponentBuilder {
    }
}
