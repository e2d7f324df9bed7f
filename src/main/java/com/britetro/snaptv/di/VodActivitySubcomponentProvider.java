/*
 * Supplies VodActivity subcomponent builders on demand. Each one is built as an inner object of
 * the held AppComponentImpl, so it belongs to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.VodActivitySubcomponent;

import javax.inject.Provider;

class VodActivitySubcomponentProvider implements Provider<VodActivitySubcomponent.VodActivitySubcomponentBuilder> {
    final AppComponentImpl component;

    VodActivitySubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public VodActivitySubcomponent.VodActivitySubcomponentBuilder get() {
        // Every call allocates a fresh builder and keeps no reference to it.
        return component.new VodActivitySubcomponentBuilder();
    }
}
