/*
 * Binds one Category per row into a shared insert-or-replace statement used by
 * SeriesCategoryDaoImpl.upsertAll.
 */
package com.britetro.snaptv.database.seriescategory;

import com.britetro.snaptv.model.Category;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class SeriesCategoryInsertAdapter extends EntityInsertionAdapter<Category> {
  final SeriesCategoryDaoImpl dao;

  SeriesCategoryInsertAdapter(SeriesCategoryDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Category category) {
    // Bind positions 1 to 4 follow the column order in createQuery. Each nullable field is bound
    // as NULL explicitly rather than passed through.
    statement.bindLong(1, category.getId());
    if (category.getCategoryId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, category.getCategoryId());
    } 
    if (category.getCategoryName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, category.getCategoryName());
    } 
    if (category.getParentId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, category.getParentId());
    } 
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL before the insert. OR REPLACE overwrites any row whose key
    // or unique constraint conflicts.
    return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }
}
