/*
 * Declares a VodVlcActivity injector; Builder extends VodVlcActivitySubcomponentBuilder, the type
 * its provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.VodVlcActivity;

import dagger.android.AndroidInjector;

public interface VodVlcActivitySubcomponent extends AndroidInjector<VodVlcActivity>{

    abstract class VodVlcActivitySubcomponentBuilder extends AndroidInjector.Builder<VodVlcActivity>{
    }

    abstract class Builder extends VodVlcActivitySubcomponentBuilder {
    }
}
