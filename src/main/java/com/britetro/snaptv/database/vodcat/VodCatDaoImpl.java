/*
 * Stores category summaries in a RoomDatabase: writes go through an insertion adapter and a shared
 * delete statement inside explicit transactions, and getAll defers its SELECT into a callable, so
 * the query runs only when the returned Single is subscribed.
 */
package com.britetro.snaptv.database.vodcat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.CategorySummary;

import io.reactivex.Single;

import java.util.List;

@SuppressWarnings("unchecked")
public final class VodCatDaoImpl extends VodCatDao {
  final RoomDatabase db;

  private final EntityInsertionAdapter<CategorySummary> __insertionAdapter;

  private final SharedSQLiteStatement __deleteStatement;

  public VodCatDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapter = new VodCatInsertionAdapter(this, __db);
    this.__deleteStatement = new VodCatDeleteStatement(this, __db);
  }

  @Override
  void clear() {
    // The pooled statement is released in finally after endTransaction, so it returns to the pool
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  void replaceAll(List<CategorySummary> categorySummaries) {
    // The outer transaction makes clear and insert one unit; their own transactions nest inside
    // it, so a failed insert rolls back the delete as well.
    db.beginTransaction();
    try {
      super.replaceAll(categorySummaries);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  Single<List<CategorySummary>> getAll() {
    final String _sql = "SELECT * from vodCat_table ORDER BY id asc";
    // Zero bind arguments because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new VodCatQueryCallable(this, _statement));
  }

  @Override
  void insert(List<CategorySummary> categorySummaries) {
    db.beginTransaction();
    try {
      __insertionAdapter.insert(categorySummaries);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
