/*
 * Declares a VodActivity injector; Builder extends VodActivitySubcomponentBuilder, the type its
 * provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.VodActivity;

import dagger.android.AndroidInjector;

public interface VodActivitySubcomponent extends AndroidInjector<VodActivity>{

    abstract class VodActivitySubcomponentBuilder extends AndroidInjector.Builder<VodActivity>{
    }

    abstract class Builder extends VodActivitySubcomponentBuilder {
    }
}
