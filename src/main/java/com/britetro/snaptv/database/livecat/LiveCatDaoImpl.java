/*
 * Implements LiveCatDao over a RoomDatabase. Each write opens a transaction, runs the matching
 * helper (insert adapter, update adapter or shared delete statement) and commits only if no
 * exception escapes. getAll is deferred: it wraps a prepared query in a callable, so the SQL runs
 * only when the Single is subscribed, and rows come back sorted by orderId. replaceAll puts delete
 * and insert inside one outer transaction, so both commit or neither does.
 */
package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;

import java.util.List;

public final class LiveCatDaoImpl extends LiveCatDao {
  /**
   * Every helper is built once against this database and reused on each call.
   */
  public LiveCatDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new LiveCatInsertAdapter(this, __db);
    this.updateAdapter = new LiveCatUpdateAdapter(this, __db);
    this.deleteAllStatement = new LiveCatDeleteAllStatement(this, __db);
  }

  @Override
  void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the work back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  void update(final CategoryFull item) {
    database.beginTransaction();
    try {
      // handle binds the item and runs the UPDATE keyed by its id. An id matching no row changes
      // nothing.
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  void insertAll(final List<CategoryFull> items) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  Single<List<CategoryFull>> getAll() {
    final String _sql = "SELECT * from liveCat_table ORDER BY orderId";
    // Zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new LiveCatQueryCallable(this, _statement));
  }

  // Delete and insert run inside one transaction.
  @Override
  void replaceAll(final List<CategoryFull> items) {
    database.beginTransaction();
    try {
      // The inner deleteAll and insertAll open nested transactions that join this one. A failure
      // in insertAll therefore also undoes the delete.
      super.replaceAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Package-visible so LiveCatQueryCallable can run queries on it.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;
}
