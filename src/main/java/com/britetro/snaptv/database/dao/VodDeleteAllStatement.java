/*
 * Supplies a reusable SharedSQLiteStatement that deletes every row of vod_table, so the same
 * statement can serve repeated delete-all calls.
 */
package com.britetro.snaptv.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodDeleteAllStatement extends SharedSQLiteStatement {
  VodDeleteAllStatement(VodDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE from vod_table";
  }

  final VodDaoImpl dao;
}
