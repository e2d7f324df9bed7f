package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import e.a.v;

import java.util.List;

public final class MovieDaoImpl extends SeriesDao {
  final b.o.h_2 database;

  private final b.o.l deleteAdapter;

  private final b.o.d_2 insertionAdapter;

  public MovieDaoImpl(b.o.h_2 database) {
    this.database = database;
    this.insertionAdapter = new SeriesInsertionAdapter(this, database);
    this.deleteAdapter = new SeriesDeleteStatement(this, database);
  }

  @Override
  void clear() {
    b.p.a.f_2 statement = this.deleteAdapter.a();
    this.database.b();
    try {
      statement.l();
      this.database.k();
      return;
    } finally {
      this.database.e();
      this.deleteAdapter.a(statement);
    } 
  }

  @Override
  v<List<Series>> getAll() {
    b.o.k query = b.o.k.a("SELECT * from series_table ORDER BY lastModified desc", 0);
    return v.a(new SeriesQueryCallable(this, query));
  }

  @Override
  v<List<Series>> getByCategory(String categoryId) {
    b.o.k query = b.o.k.a("SELECT * from series_table where categoryId=? ORDER BY lastModified desc", 1);
    if (categoryId == null) {
      query.a(1);
    } else {
      query.a(1, categoryId);
    } 
    return v.a(new SeriesQueryCallable3(this, query));
  }

  @Override
  v<List<Series>> getByFilter(String name) {
    b.o.k query = b.o.k.a("SELECT * from series_table where name LIKE '%'|| ? || '%'", 1);
    if (name == null) {
      query.a(1);
    } else {
      query.a(1, name);
    } 
    return v.a(new SeriesQueryCallable2(this, query));
  }

  @Override
  v<List<Series>> getRecent() {
    b.o.k query = b.o.k.a("SELECT * from series_table ORDER BY lastModified desc limit 10", 0);
    return v.a(new LatestMovieCallable(this, query));
  }

  @Override
  void insert(List<Series> series) {
    this.database.b();
    try {
      this.insertionAdapter.a(series);
      this.database.k();
      return;
    } finally {
      this.database.e();
    } 
  }

  // Clears and reinserts within a single transaction.
  @Override
  void replaceAll(List<Series> series) {
    this.database.b();
    try {
      super.replaceAll(series);
      this.database.k();
      return;
    } finally {
      this.database.e();
    } 
  }
}
