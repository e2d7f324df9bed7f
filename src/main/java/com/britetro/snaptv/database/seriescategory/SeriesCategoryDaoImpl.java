package com.britetro.snaptv.database.seriescategory;

import b.o.l;

import com.britetro.snaptv.model.Category;

import e.a.v;

import java.util.List;

public final class SeriesCategoryDaoImpl extends SeriesCategoryDao {
  final b.o.h_2 database;

  private final l deleteAdapter;

  private final b.o.d_2 insertionAdapter;

  public SeriesCategoryDaoImpl(b.o.h_2 database) {
    this.database = database;
    this.insertionAdapter = new SeriesCategoryInsertAdapter(this, database);
    this.deleteAdapter = new SeriesCategoryDeleteAdapter(this, database);
  }

  @Override
  void deleteAll() {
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
  v<List<Category>> loadAll() {
    b.o.k query = b.o.k.a("SELECT * from seriesCat_table ORDER BY id asc", 0);
    return v.a(new SeriesCategoryQueryCallable(this, query));
  }

  @Override
  void upsertAll(List<Category> categories) {
    this.database.b();
    try {
      this.insertionAdapter.a(categories);
      this.database.k();
      return;
    } finally {
      this.database.e();
    } 
  }

  // Clears and reinserts within a single transaction.
  @Override
  void insertAll(List<Category> categories) {
    this.database.b();
    try {
      super.insertAll(categories);
      this.database.k();
      return;
    } finally {
      this.database.e();
    } 
  }
}
