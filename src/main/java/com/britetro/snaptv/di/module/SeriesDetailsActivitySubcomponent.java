/*
 * Declares a SeriesDetailsActivity injector, with an abstract builder chain whose middle type is
 * what the provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.SeriesDetailsActivity;

import dagger.android.AndroidInjector;

public interface SeriesDetailsActivitySubcomponent extends AndroidInjector<SeriesDetailsActivity>{

    abstract class SeriesDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<SeriesDetailsActivity>{
    }

    abstract class Builder extends SeriesDetailsActivitySubcomponentBuilder {
    }
}
