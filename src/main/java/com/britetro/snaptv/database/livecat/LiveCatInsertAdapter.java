/*
 * Binds a CategoryFull to an insert-or-replace statement for liveCat_table, with one placeholder
 * per column in the listed order. A stored row with the same key is replaced.
 */
package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class LiveCatInsertAdapter extends EntityInsertionAdapter<CategoryFull> {
  LiveCatInsertAdapter(LiveCatDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores an id of 0 as NULL so the database assigns the key. Any other id is
    // kept.
    return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CategoryFull value) {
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
    final int _tmp;
    _tmp = value.isLocked() ? 1 : 0;
    // locked is stored as 1 or 0, and getPosition() fills the orderId column that getAll sorts by.
    stmt.bindLong(5, _tmp);
    stmt.bindLong(6, value.getPosition());
  }

  final LiveCatDaoImpl dao;
}
