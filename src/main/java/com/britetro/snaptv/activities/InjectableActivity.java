package com.britetro.snaptv.activities;

import androidx.appcompat.app.m;

import b.j.a.h_2;

import d.a.c_2;

public class InjectableActivity extends m implements d.a.a.b_2 {

    c_2<h_2> fragmentInjector;

    @Override
    public d.a.b_2<h_2> d() {
        return fragmentInjector;
    }
}
