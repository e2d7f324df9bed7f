/*
 * Runnable whose only job is to call MainActivity.observeMovieCategories when it runs.
 */
package com.britetro.snaptv.activities;

class MainRefreshRunnable implements Runnable {
    private final MainActivity activity;

    MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.observeMovieCategories();
    }
}
