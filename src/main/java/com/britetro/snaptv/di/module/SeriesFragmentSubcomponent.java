/*
 * Declares a SeriesFragment injector; Builder extends SeriesFragmentSubcomponentBuilder, the type
 * its provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.fragment.SeriesFragment;

import dagger.android.AndroidInjector;

public interface SeriesFragmentSubcomponent extends AndroidInjector<SeriesFragment>{

    abstract class SeriesFragmentSubcomponentBuilder extends AndroidInjector.Builder<SeriesFragment>{
    }

    abstract class Builder extends SeriesFragmentSubcomponentBuilder {
    }
}
