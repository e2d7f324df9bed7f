/*
 * RxJava observer for combined dashboard content. Each emitted ContentLists goes to
 * MainActivity.applyDashboardData, and errors are only logged.
 */
package com.britetro.snaptv.activities;

import android.util.Log;

import com.britetro.snaptv.api.ContentLists;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class MainDataObserver implements Observer<ContentLists> {
    private final MainActivity activity;

    MainDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ContentLists t) {
        activity.applyDashboardData(t);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a missing error message into the text "null", so the log call
        // always gets a non-null string.
        Log.e("error m", String.valueOf(e.getLocalizedMessage()));
    }

    @Override
    public void onComplete() {

    }
}
