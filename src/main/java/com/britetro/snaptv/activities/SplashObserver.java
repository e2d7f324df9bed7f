/*
 * RxJava observer for the splash screen's content download. Each emitted ContentLists is stored
 * through the splash screen's four view models and then passed to proceedToSignIn. An error logs
 * its message, shows the not_online toast and switches to the activation layout. Completion and
 * subscription are ignored, and the disposable is not kept.
 */
package com.britetro.snaptv.activities;

import android.util.Log;

import com.master.websnapp.R;
import com.britetro.snaptv.api.ContentLists;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SplashObserver implements Observer<ContentLists>  {

    final SplashScreen splashScreen;

    SplashObserver(SplashScreen splashScreen)
    {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable error) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.e("error m",String.valueOf(error.getLocalizedMessage()));
        splashScreen.showToast(splashScreen.getString(R.string.not_online));
        splashScreen.showActivationLayout();
    }

    @Override
    public void onNext(ContentLists lists) {
        splashScreen.vodViewModel.saveVods(lists.getSeriesCategories());
        splashScreen.vodCategoriesViewModel.replaceAll(lists.getVodStreams());
        splashScreen.seriesViewModel.saveSeries(lists.getVodCategories());
        splashScreen.seriesCategoriesViewModel.saveCategories(lists.getLiveCategories());
        splashScreen.proceedToSignIn(lists);
    }

    @Override
    public void onSubscribe(Disposable disposable) {}
}
