/*
 * Supplies the reusable statement that deletes every row of series_table, shared through Room's
 * statement pool.
 */
package com.britetro.snaptv.database.series;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SeriesDeleteStatement extends SharedSQLiteStatement {
  SeriesDeleteStatement(MovieDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE from series_table";
    return _query;
  }
}
