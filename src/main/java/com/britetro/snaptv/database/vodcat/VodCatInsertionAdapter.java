/*
 * Binds CategorySummary fields to a four-column insert-or-replace into vodCat_table, in the same
 * order as the column list.
 */
package com.britetro.snaptv.database.vodcat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.CategorySummary;

class VodCatInsertionAdapter extends EntityInsertionAdapter<CategorySummary> {
  VodCatInsertionAdapter(VodCatDaoImpl dao, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CategorySummary value) {
    // nullif in the query turns an id of 0 into NULL, so a new summary gets a database-assigned
    // key, while a nonzero id replaces the row with that key.
    stmt.bindLong(1, value.getId());
    if (value.getCategoryId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCategoryId());
    }
    if (value.getCategoryName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCategoryName());
    }
    if (value.getParentId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getParentId());
    }
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }
}
