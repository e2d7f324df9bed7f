/*
 * Implements the series DAO against a Room database. Reads go through pooled RoomSQLiteQuery
 * objects wrapped in callables and returned as lazy Singles. Writes run at once inside explicit
 * transactions. The shared delete statement and the insertion adapter are created once per DAO and
 * reused by every clear and insert.
 */
package com.britetro.snaptv.database.series;

import com.britetro.snaptv.model.Series;

import io.reactivex.Single;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class MovieDaoImpl extends SeriesDao {
  /**
   * Package-visible so the query callables can run their statements on it.
   */
  final RoomDatabase database;

  private final SharedSQLiteStatement deleteAdapter;

  private final EntityInsertionAdapter insertionAdapter;

  public MovieDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new SeriesInsertionAdapter(this, database);
    this.deleteAdapter = new SeriesDeleteStatement(this, database);
  }

  @Override
  void clear() {
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse whether or not the delete succeeds. Without setTransactionSuccessful,
    // endTransaction rolls the delete back.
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
  Single<List<Series>> getAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table ORDER BY lastModified desc", 0);
    return Single.fromCallable(new SeriesQueryCallable(this, query));
  }

  @Override
  Single<List<Series>> getByCategory(String categoryId) {
    // A null categoryId is bound as NULL, and categoryId=NULL matches no row, so the result is an
    // empty list.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table where categoryId=? ORDER BY lastModified desc", 1);
    if (categoryId == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, categoryId);
    } 
    return Single.fromCallable(new SeriesQueryCallable3(this, query));
  }

  @Override
  Single<List<Series>> getByFilter(String name) {
    // Substring match: a name of "ab" becomes the pattern %ab%. Any % or _ in the name acts as a
    // wildcard, and a null name matches nothing.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table where name LIKE '%'|| ? || '%'", 1);
    if (name == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, name);
    } 
    return Single.fromCallable(new SeriesQueryCallable2(this, query));
  }

  @Override
  Single<List<Series>> getRecent() {
    // Same order as getAll, but at most the first 10 rows.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from series_table ORDER BY lastModified desc limit 10", 0);
    return Single.fromCallable(new LatestSeriesCallable(this, query));
  }

  @Override
  void insert(List<Series> series) {
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(series);
      this.database.setTransactionSuccessful();
      return;
    } finally {
      this.database.endTransaction();
    } 
  }

  // Clears and reinserts within a single transaction.
  @Override
  void replaceAll(List<Series> series) {
    this.database.beginTransaction();
    try {
      super.replaceAll(series);
      this.database.setTransactionSuccessful();
      return;
    } finally {
      this.database.endTransaction();
    } 
  }
}
