package com.britetro.snaptv.activities;

import android.util.Log;

import com.britetro.snaptv.api.ContentLists;

import e.a.b.b_2;
import e.a.t;

class MainDataObserver implements t<ContentLists> {
    private final MainActivity activity;

    MainDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(ContentLists t) {
        activity.applyDashboardData(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("error m", e.getLocalizedMessage());
    }

    @Override
    public void onComplete() {

    }
}
