/*
 * Holds the series lists a screen observes and fills them from the repository. Each load method
 * subscribes to a repository Single on the IO scheduler and receives the list on the main thread.
 * It then pushes the list into one of four LiveData holders and keeps the subscription in a
 * CompositeDisposable that onCleared disposes. Errors are only logged, so an observer sees no
 * change when a query fails.
 */
package com.britetro.snaptv.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.Series;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MovieViewModel extends ViewModel {
  private CompositeDisposable disposables;

  private MutableLiveData<List<Series>> latestSeries;

  private MutableLiveData<List<Series>> searchResults;

  private MutableLiveData<List<Series>> allSeries;

  private MutableLiveData<List<Series>> categorySeries;

  private final MovieRepositoryImpl repository;

  public MovieViewModel(SeriesDao dao) {
    MovieRepositoryImpl movieRepositoryImpl = new MovieRepositoryImpl(dao);
    this.repository = movieRepositoryImpl;
    this.disposables = new CompositeDisposable();
    this.latestSeries = new MutableLiveData<List<Series>>();
    this.allSeries = new MutableLiveData<List<Series>>();
    this.searchResults = new MutableLiveData<List<Series>>();
    this.categorySeries = new MutableLiveData<List<Series>>();
  }

  private void logError(Throwable throwable) {
    // String.valueOf turns a null message into the text null instead of failing.
    Log.d("MovieViewModel", String.valueOf(throwable.getMessage()));
  }

  private void setAllSeries(List<Series> series) {
    this.allSeries.postValue(series);
  }

  private void setCategorySeries(List<Series> series) {
    this.categorySeries.postValue(series);
  }

  private void setLatestSeries(List<Series> series) {
    this.latestSeries.postValue(series);
  }

  private void setSearchResults(List<Series> series) {
    // Unlike postValue in the other setters, setValue must run on the main thread. It is called
    // from an observer that observeOn places there.
    this.searchResults.setValue(series);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposing drops any query still in flight, so no value is posted after the view model is
    // gone.
    this.disposables.dispose();
  }

  public LiveData<List<Series>> getAllSeries() {
    return this.allSeries;
  }

  public LiveData<List<Series>> getCategorySeries() {
    return this.categorySeries;
  }

  public LiveData<List<Series>> getLatestSeries() {
    return this.latestSeries;
  }

  public LiveData<List<Series>> getSearchResults() {
    return this.searchResults;
  }

  public void loadAll() {
    // Each call starts a new subscription. If two overlap, whichever finishes last sets the value.
    Disposable disposable = this.repository.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setAllSeries(list), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  public void loadByCategory(String categoryId) {
    Disposable disposable = this.repository.findByCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setCategorySeries(list), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  public void loadLatest() {
    Disposable disposable = this.repository.loadLatest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setLatestSeries(list), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  public void saveSeries(List<Series> series) {
    // Runs synchronously on the caller's thread, with no scheduler or disposable, unlike the load
    // methods.
    this.repository.insertAll(series);
  }

  public void searchByName(String name) {
    Disposable disposable = this.repository.searchByName(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setSearchResults(list), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  public void setSearchQuery(String name) {
    searchByName(name);
  }
}
