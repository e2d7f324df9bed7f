/*
 * Declares a MoviesFragment injector; Builder extends MoviesFragmentSubcomponentBuilder, the type
 * its provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.fragment.MoviesFragment;

import dagger.android.AndroidInjector;

public interface MoviesFragmentSubcomponent extends AndroidInjector<MoviesFragment>{

    abstract class MoviesFragmentSubcomponentBuilder extends AndroidInjector.Builder<MoviesFragment>{
    }

    abstract class Builder extends MoviesFragmentSubcomponentBuilder {
    }
}
