/*
 * Declares an injector for OnDemandFragment, with layered abstract builders ending at the type its
 * provider hands out.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.fragment.OnDemandFragment;

import dagger.android.AndroidInjector;

public interface OnDemandFragmentSubcomponent extends AndroidInjector<OnDemandFragment>{

    abstract class OnDemandFragmentSubcomponentBuilder extends AndroidInjector.Builder<OnDemandFragment>{
    }

    abstract class Builder extends OnDemandFragmentSubcomponentBuilder {
    }
}
