/*
 * Supplies the SQL for a shared statement that removes every row from the category table.
 * SeriesCategoryDaoImpl acquires and releases it around each deleteAll.
 */
package com.britetro.snaptv.database.seriescategory;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

class SeriesCategoryDeleteAdapter extends SharedSQLiteStatement {
  final SeriesCategoryDaoImpl dao;

  SeriesCategoryDeleteAdapter(SeriesCategoryDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE from seriesCat_table";
  }
}
