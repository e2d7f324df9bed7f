/*
 * Forwards each request straight to the series DAO, with no caching or threading, and the returned
 * Singles stay lazy until the view model subscribes. insertAll maps to the DAO's replaceAll, so
 * saving a list replaces what was stored rather than adding to it.
 */
package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import io.reactivex.Single;

import java.util.List;

public class MovieRepositoryImpl implements MovieRepository {
  private final SeriesDao dao;

  public MovieRepositoryImpl(SeriesDao dao) {
    this.dao = dao;
  }

  public Single<List<Series>> findByCategory(String categoryId) {
    return this.dao.getByCategory(categoryId);
  }

  public Single<List<Series>> loadAll() {
    return this.dao.getAll();
  }

  public Single<List<Series>> loadLatest() {
    return this.dao.getRecent();
  }

  public void insertAll(List<Series> series) {
    this.dao.replaceAll(series);
  }

  public Single<List<Series>> searchByName(String name) {
    return this.dao.getByFilter(name);
  }
}
