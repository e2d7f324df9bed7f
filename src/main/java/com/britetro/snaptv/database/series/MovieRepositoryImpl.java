package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import e.a.v;

import java.util.List;

public class MovieRepositoryImpl implements MovieRepository {
  private final SeriesDao dao;

  public MovieRepositoryImpl(SeriesDao dao) {
    this.dao = dao;
  }

  public v<List<Series>> findByCategory(String categoryId) {
    return this.dao.getByCategory(categoryId);
  }

  public v<List<Series>> loadAll() {
    return this.dao.getAll();
  }

  public v<List<Series>> loadLatest() {
    return this.dao.getRecent();
  }

  public void insertAll(List<Series> series) {
    this.dao.replaceAll(series);
  }

  public v<List<Series>> searchByName(String name) {
    return this.dao.getByFilter(name);
  }
}
