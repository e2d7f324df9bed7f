/*
 * Implements the category DAO on a Room database, reusing one shared delete statement and one
 * insertion adapter across calls. Reads return a lazy Single built from a pooled query, while
 * writes run at once in transactions.
 */
package com.britetro.snaptv.database.seriescategory;

import androidx.room.SharedSQLiteStatement;

import com.britetro.snaptv.model.Category;

import io.reactivex.Single;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class SeriesCategoryDaoImpl extends SeriesCategoryDao {
  final RoomDatabase database;

  private final SharedSQLiteStatement deleteAdapter;

  private final EntityInsertionAdapter insertionAdapter;

  public SeriesCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new SeriesCategoryInsertAdapter(this, database);
    this.deleteAdapter = new SeriesCategoryDeleteAdapter(this, database);
  }

  @Override
  void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    SupportSQLiteStatement statement = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return;
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(statement);
    } 
  }

  @Override
  Single<List<Category>> loadAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from seriesCat_table ORDER BY id asc", 0);
    return Single.fromCallable(new SeriesCategoryQueryCallable(this, query));
  }

  @Override
  void upsertAll(List<Category> categories) {
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(categories);
      this.database.setTransactionSuccessful();
      return;
    } finally {
      this.database.endTransaction();
    } 
  }

  // Clears and reinserts within a single transaction.
  @Override
  void insertAll(List<Category> categories) {
    this.database.beginTransaction();
    try {
      // The delete and the upsert each open their own transaction, and these nest inside this one.
      // If the upsert fails, the delete is rolled back too and the old categories remain.
      super.insertAll(categories);
      this.database.setTransactionSuccessful();
      return;
    } finally {
      this.database.endTransaction();
    } 
  }
}
