/*
 * Hands out OnDemandFragment subcomponent builders on demand. Each is made as an inner object of
 * the held AppComponentImpl, so it stays bound to that component instance.
 */
package com.britetro.snaptv.di;

import com.britetro.snaptv.di.module.OnDemandFragmentSubcomponent;

import javax.inject.Provider;

class OnDemandFragmentSubcomponentProvider implements Provider<OnDemandFragmentSubcomponent.OnDemandFragmentSubcomponentBuilder> {
    final AppComponentImpl component;

    OnDemandFragmentSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }


    @Override
    public OnDemandFragmentSubcomponent.OnDemandFragmentSubcomponentBuilder get() {
        // A separate builder is allocated on every call; none is kept.
        return component.new OnDemandFragmentSubcomponentBuilder();
    }
}
