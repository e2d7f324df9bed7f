package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;

import b.o.c_2;
import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;
import e.a.v;

import java.util.List;

public final class LiveCatDaoImpl extends LiveCatDao {
  public LiveCatDaoImpl(h_2 __db) {
    this.database = __db;
    this.insertionAdapter = new LiveCatInsertAdapter(this, __db);
    this.updateAdapter = new LiveCatUpdateAdapter(this, __db);
    this.deleteAllStatement = new LiveCatDeleteAllStatement(this, __db);
  }

  @Override
  void deleteAll() {
    final f_2 _stmt = deleteAllStatement.a();
    database.b();
    try {
      _stmt.l();
      database.k();
    } finally {
      database.e();
      deleteAllStatement.a(_stmt);
    }
  }

  @Override
  void update(final CategoryFull item) {
    database.b();
    try {
      updateAdapter.a(item);
      database.k();
    } finally {
      database.e();
    }
  }

  @Override
  void insertAll(final List<CategoryFull> items) {
    database.b();
    try {
      insertionAdapter.a(items);
      database.k();
    } finally {
      database.e();
    }
  }

  @Override
  v<List<CategoryFull>> getAll() {
    final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
    final k _statement = k.a(_sql, 0);
    return v.a(new LiveCatQueryCallable(this, _statement));
  }

  // Delete and insert run inside one transaction.
  @Override
  void replaceAll(final List<CategoryFull> items) {
    database.b();
    try {
      super.replaceAll(items);
      database.k();
    } finally {
      database.e();
    }
  }

  final h_2 database;

  private final d_2 insertionAdapter;

  private final c_2 updateAdapter;

  private final l deleteAllStatement;
}
