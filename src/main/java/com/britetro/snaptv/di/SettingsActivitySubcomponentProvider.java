/*
 * Produces SettingsActivity subcomponent builders on demand. Each is constructed as an inner
 * object of the stored AppComponentImpl, so it stays tied to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.SettingsActivitySubcomponent;

import javax.inject.Provider;

class SettingsActivitySubcomponentProvider implements Provider<SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    SettingsActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder get() {
        // No builder is reused: each call allocates a fresh one.
        return component.new SettingsActivitySubcomponentBuilder();
    }
}
