package com.britetro.snaptv.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.Series;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class MovieViewModel extends z {
  private a_2 disposables;

  private r<List<Series>> latestSeries;

  private r<List<Series>> searchResults;

  private r<List<Series>> allSeries;

  private r<List<Series>> categorySeries;

  private final MovieRepositoryImpl repository;

  public MovieViewModel(SeriesDao dao) {
    MovieRepositoryImpl movieRepositoryImpl = new MovieRepositoryImpl(dao);
    this.repository = movieRepositoryImpl;
    this.disposables = new a_2();
    this.latestSeries = new r<List<Series>>();
    this.allSeries = new r<List<Series>>();
    this.searchResults = new r<List<Series>>();
    this.categorySeries = new r<List<Series>>();
  }

  private void logError(Throwable throwable) {
    Log.d("MovieViewModel", throwable.getMessage());
  }

  private void setAllSeries(List<Series> series) {
    this.allSeries.a(series);
  }

  private void setCategorySeries(List<Series> series) {
    this.categorySeries.a(series);
  }

  private void setLatestSeries(List<Series> series) {
    this.latestSeries.a(series);
  }

  private void setSearchResults(List<Series> series) {
    this.searchResults.b(series);
  }

  @Override
  protected void a() {
    super.a();
    this.disposables.a();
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
    b_2 disposable = this.repository.loadAll().b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a()).a(list -> setAllSeries(list), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }

  public void loadByCategory(String categoryId) {
    b_2 disposable = this.repository.findByCategory(categoryId).b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a()).a(list -> setCategorySeries(list), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }

  public void loadLatest() {
    b_2 disposable = this.repository.loadLatest().b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a()).a(list -> setLatestSeries(list), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }

  public void saveSeries(List<Series> series) {
    this.repository.insertAll(series);
  }

  public void searchByName(String name) {
    b_2 disposable = this.repository.searchByName(name).b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a()).a(list -> setSearchResults(list), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }
}
