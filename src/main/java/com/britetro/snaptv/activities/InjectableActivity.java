/*
 * AppCompat activity base that gives the support fragments it hosts a Dagger fragment injector.
 * ActivityMembersInjector fills the field, and until it does, supportFragmentInjector returns
 * null.
 */
package com.britetro.snaptv.activities;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public class InjectableActivity extends AppCompatActivity implements dagger.android.support.HasSupportFragmentInjector {

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
