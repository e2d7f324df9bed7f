/*
 * Declares a SplashScreen injector; Builder extends SplashScreenSubcomponentBuilder, the type its
 * provider returns.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.SplashScreen;

import dagger.android.AndroidInjector;

public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen>{

    abstract class SplashScreenSubcomponentBuilder extends AndroidInjector.Builder<SplashScreen>{
    }

    abstract class Builder extends SplashScreenSubcomponentBuilder {
    }
}
