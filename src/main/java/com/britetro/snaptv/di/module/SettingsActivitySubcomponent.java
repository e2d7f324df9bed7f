/*
 * Declares an injector for SettingsActivity, with layered abstract builders whose middle type its
 * provider supplies.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity>{

    abstract class SettingsActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingsActivity>{
    }

    abstract class Builder extends SettingsActivitySubcomponentBuilder {
    }
}
