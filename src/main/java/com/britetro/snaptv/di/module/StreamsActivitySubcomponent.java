/*
 * Declares an injector for StreamsActivity, with abstract builders layered so the provider returns
 * the middle type.
 */
package com.britetro.snaptv.di.module;

import com.britetro.snaptv.activities.StreamsActivity;

import dagger.android.AndroidInjector;

public interface StreamsActivitySubcomponent extends AndroidInjector<StreamsActivity>{

    abstract class StreamsActivitySubcomponentBuilder extends AndroidInjector.Builder<StreamsActivity>{
    }

    abstract class Builder extends StreamsActivitySubcomponentBuilder {
    }
}
