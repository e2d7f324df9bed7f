package com.britetro.snaptv.database.livecat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Provides the reusable statement that empties liveCat_table. LiveCatDaoImpl acquires it, runs it
 * inside a transaction and releases it afterwards.
 */
class LiveCatDeleteAllStatement extends SharedSQLiteStatement {
  LiveCatDeleteAllStatement(LiveCatDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE from liveCat_table";
  }

  final LiveCatDaoImpl dao;
}
