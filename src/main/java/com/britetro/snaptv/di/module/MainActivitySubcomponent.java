/*
 * Declares a MainActivity injector; Builder extends MainActivitySubcomponentBuilder, the type
 * returned by its provider.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
    }

    abstract class Builder extends MainActivitySubcomponentBuilder {
    }
}
