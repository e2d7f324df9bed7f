package com.britetro.snaptv.activities;

import b.j.a.h_2;

import d.a.c_2;
import d.b_2;

public final class StreamsActivityInjector implements b_2<StreamsActivity> {
    public static void injectValue(StreamsActivity streamsActivity, c_2<h_2> injector) {
        streamsActivity.fragmentInjector2 = injector;
    }
}
