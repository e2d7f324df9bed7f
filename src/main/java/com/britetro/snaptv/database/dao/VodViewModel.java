/*
 * Exposes VOD data to the UI as LiveData. Each load method subscribes to a repository Single on
 * the io scheduler, observes on the Android main thread and pushes the result into its LiveData;
 * errors are only logged with Log.d. Every subscription joins one CompositeDisposable that is
 * disposed in onCleared, so pending queries stop delivering once the ViewModel is cleared.
 */
package com.britetro.snaptv.database.dao;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.VodStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VodViewModel extends ViewModel {
    private final VodRepository repository;
    /**
     * Holds every load subscription so onCleared can cancel all of them in one call.
     */
    private CompositeDisposable disposables;
    private MutableLiveData<List<VodStream>> recentVods;
    private MutableLiveData<List<VodStream>> searchResults;
    private MutableLiveData<List<VodStream>> vodList;
    private MutableLiveData<List<VodStream>> categoryVods;
    private MutableLiveData<VodStream> latestVod;

    public VodViewModel(VodDao vodDao) {
        this.repository = new VodRepository(vodDao);
        this.disposables = new CompositeDisposable();
        this.recentVods = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.vodList = new MutableLiveData<>();
        this.categoryVods = new MutableLiveData<>();
        this.latestVod = new MutableLiveData<>();
    }

    private void setLatestVod(VodStream vodStream) {
        // postValue hands the value to the main thread; if several posts land before it runs, only
        // the last is delivered.
        this.latestVod.postValue(vodStream);
    }


    private void logError(Throwable th) {
        // String.valueOf turns a null message into "null", so Log.d always receives a string.
        Log.d("MovieViewModel", String.valueOf(th.getMessage()));
    }

    private void setCategoryVods(List<VodStream> categoryVods) {
        this.categoryVods.postValue(categoryVods);
    }

    private void setRecentVods(List<VodStream> latestMovies) {
        this.recentVods.postValue(latestMovies);
    }

    private void setSearchResults(List<VodStream> results) {
        // setValue requires the main thread, which holds because searchVods observes on
        // AndroidSchedulers.mainThread().
        this.searchResults.setValue(results);
    }


    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        super.onCleared();
        // A disposed CompositeDisposable also disposes anything added to it later, so load calls
        // after clearing deliver nothing.
        this.disposables.dispose();
    }

    public void loadVodsByCategory(String categoryId) {
        // Each call adds a new subscription; overlapping calls for different categories can finish
        // out of order, and the last to complete sets the value.
        Disposable subscribe = this.repository.getCategoryVods(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(categoryVods -> setCategoryVods(categoryVods), error -> logError(error));
        this.disposables.add(subscribe);
    }

    public void saveVods(List<VodStream> vods) {
        // No scheduler is applied, so the transactional write runs on the caller's thread.
        this.repository.saveVods(vods);
    }


    public LiveData<List<VodStream>> getCategoryVods() {
        return this.categoryVods;
    }

    public void searchVods(String query) {
        Disposable subscribe = this.repository.searchVods(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(results -> setSearchResults(results), error -> logError(error));
        this.disposables.add(subscribe);
    }


    public LiveData<VodStream> getLatestVod() {
        return this.latestVod;
    }

    public LiveData<List<VodStream>> getRecentVods() {
        return this.recentVods;
    }

    public LiveData<List<VodStream>> getSearchResults() {
        return this.searchResults;
    }

    public void loadLatestVod() {
        // On an empty table the Single fails with EmptyResultSetException, so latestVod keeps its
        // previous value and only a log line records the failure.
        Disposable subscribe = this.repository.getLatestVod().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(vodStream -> setLatestVod(vodStream), error -> logError(error));
        this.disposables.add(subscribe);
    }

    public void loadRecentVods() {
        // Delivers at most the ten newest items, newest first.
        Disposable subscribe = this.repository.getRecentVods().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(movies -> setRecentVods(movies), error -> logError(error));
        this.disposables.add(subscribe);
    }
}
