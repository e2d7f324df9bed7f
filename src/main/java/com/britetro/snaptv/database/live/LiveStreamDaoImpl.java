/*
 * Room data access object for live_table. Read methods acquire a query, bind any argument and
 * return a lazy Single backed by a callable that reads the database field. Write methods run their
 * work synchronously inside a transaction on the caller's thread. The insert, update and delete
 * helpers are created once in the constructor against the same database, and each is given this
 * DAO.
 */
package com.britetro.snaptv.database.live;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public final class LiveStreamDaoImpl extends LiveStreamDao {
  /**
   * Package-private so the query callables can run their statements on it.
   */
  final RoomDatabase database;
  
  private final SharedSQLiteStatement clearStatement;
  
  private final EntityInsertionAdapter listInsertAdapter;
  
  private final EntityDeletionOrUpdateAdapter updateAdapter;
  
  public LiveStreamDaoImpl(RoomDatabase database) {
    this.database = database;
    this.listInsertAdapter = new LiveStreamInsertAdapter(this, database);
    this.updateAdapter = new LiveStreamUpdateAdapter(this, database);
    this.clearStatement = new LiveStreamDeleteStatement(this, database);
  }
  
  @Override
  Single<List<LiveStream>> getFavorites() {
    // Takes zero bind arguments; the callable owns the acquired query from here on.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where favorite = 1 ORDER BY name desc", 0);
    return Single.fromCallable(new LiveStreamListCallable(this, statement));
  }
  
  @Override
  Single<List<LiveStream>> getArchived() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where tvArchive = 1 ORDER BY name desc", 0);
    return Single.fromCallable(new LiveStreamQueryCallable(this, statement));
  }
  
  @Override
  Single<List<LiveStream>> getByCategory(String categoryId) {
    // Binding null makes categoryId = NULL evaluate to NULL for every row, so a null category
    // returns an empty list.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where categoryId =?  ORDER BY num asc", 1);
    if (categoryId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, categoryId);
    } 
    return Single.fromCallable(new CategoryStreamsCallable(this, statement));
  }
  
  @Override
  Single<List<LiveStream>> getByName(String name) {
    // Substring match: the name is wrapped in % on both sides, so "news" matches "World News",
    // since SQLite's LIKE ignores ASCII case by default.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from live_table where name LIKE '%'|| ? || '%'", 1);
    if (name == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, name);
    } 
    return Single.fromCallable(new SearchStreamsCallable(this, statement));
  }
  
  @Override
  void insert(LiveStream stream) {
    this.database.beginTransaction();
    try {
      this.listInsertAdapter.insert(stream);
      // Marks the work for commit; if insert throws, this is skipped and endTransaction rolls
      // back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }
  
  @Override
  void insertAll(List<LiveStream> streams) {
    this.database.beginTransaction();
    try {
      this.listInsertAdapter.insert(streams);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }
  
  @Override
  void replaceAll(List<LiveStream> streams) {
    this.database.beginTransaction();
    try {
      // Whatever the base class does here runs inside this one transaction, so it commits or rolls
      // back as a whole.
      super.replaceAll(streams);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    } 
  }
  
  @Override
  void deleteAll() {
    // The shared statement is acquired before the transaction and handed back in finally, after
    // endTransaction, even when the delete throws.
    SupportSQLiteStatement statement = this.clearStatement.acquire();
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearStatement.release(statement);
    } 
  }
}
