/*
 * Supplies the shared, reusable statement that deletes every row of vodCat_table;
 * VodCatDaoImpl.clear acquires and releases it.
 */
package com.britetro.snaptv.database.vodcat;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class VodCatDeleteStatement extends SharedSQLiteStatement {
  VodCatDeleteStatement(VodCatDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE from vodCat_table";
    return _query;
  }
}
