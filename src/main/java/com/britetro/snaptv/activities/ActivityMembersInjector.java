package com.britetro.snaptv.activities;

import b.j.a.h_2;

import d.a.c_2;
import d.b_2;

public final class ActivityMembersInjector implements b_2<InjectableActivity> {
    public static void injectFragmentInjector(InjectableActivity instance, c_2<h_2> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
