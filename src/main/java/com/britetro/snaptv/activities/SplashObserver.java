package com.britetro.snaptv.activities;

import android.util.Log;

import com.britetro.snaptv.api.ContentLists;

import e.a.b.b_2;
import e.a.t;

class SplashObserver implements t<ContentLists>  {

    final SplashScreen splashScreen;

    SplashObserver(SplashScreen splashScreen)
    {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable error) {
        Log.e("error m",error.getLocalizedMessage());
    }

    @Override
    public void onNext(ContentLists lists) {
        splashScreen.vodViewModel.update(lists.getSeriesCategories());
        splashScreen.recentViewModel.update(lists.getVodStreams());
        splashScreen.epgViewModel.update(lists.getVodCategories());
        splashScreen.seriesViewModel.update(lists.getLiveCategories());
        splashScreen.proceedToSignIn(lists);
    }

    @Override
    public void onSubscribe(b_2 disposable) {}
}
