package com.britetro.snaptv.database.vodcat;

import b.o.d_2;
import b.o.h_2;
import b.o.k;
import b.o.l;
import b.p.a.f_2;

import com.britetro.snaptv.model.CategorySummary;

import e.a.v;

import java.util.List;

@SuppressWarnings("unchecked")
public final class VodCatDaoImpl extends VodCatDao {
  final h_2 db;

  private final d_2<CategorySummary> __insertionAdapter;

  private final l __deleteStatement;

  public VodCatDaoImpl(h_2 __db) {
    this.db = __db;
    this.__insertionAdapter = new VodCatInsertionAdapter(this, __db);
    this.__deleteStatement = new VodCatDeleteStatement(this, __db);
  }

  @Override
  void clear() {
    final f_2 _stmt = __deleteStatement.a();
    db.b();
    try {
      _stmt.l();
      db.k();
    } finally {
      db.e();
      __deleteStatement.a(_stmt);
    }
  }

  @Override
  void replaceAll(List<CategorySummary> categorySummaries) {
    db.b();
    try {
      super.replaceAll(categorySummaries);
      db.k();
    } finally {
      db.e();
    }
  }

  @Override
  v<List<CategorySummary>> getAll() {
    final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
    final k _statement = k.a(_sql, 0);
    return v.a(new VodCatQueryCallable(this, _statement));
  }

  @Override
  void insert(List<CategorySummary> categorySummaries) {
    db.b();
    try {
      __insertionAdapter.a(categorySummaries);
      db.k();
    } finally {
      db.e();
    }
  }
}
