/*
 * Runs the category query on the DAO's database and turns each cursor row into a Category, in the
 * order the query returns them. The callable is handed to Single.fromCallable, so the query runs
 * on each subscription. Its pooled statement is released only when this object is finalized.
 */
package com.britetro.snaptv.database.seriescategory;

import android.database.Cursor;

import com.britetro.snaptv.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;

class SeriesCategoryQueryCallable implements Callable<List<Category>> {
  final RoomSQLiteQuery _statement;

  final SeriesCategoryDaoImpl dao;

  SeriesCategoryQueryCallable(SeriesCategoryDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this._statement = statement;
  }

  @Override
  protected void finalize() {
    this._statement.release();
  }

  @Override
  public List<Category> call() throws Exception {
    Integer parentId;
    Cursor cursor = this.dao.database.query(this._statement);
    List<Category> list;
    try {
      // Column indexes are resolved by name once. A missing column throws before any row is read,
      // and finally still closes the cursor.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
      int categoryNameIndex = cursor.getColumnIndexOrThrow("categoryName");
      int parentIdIndex = cursor.getColumnIndexOrThrow("parentId");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        String categoryId = cursor.getString(categoryIdIndex);
        String categoryName = cursor.getString(categoryNameIndex);
        // parentId is nullable, so isNull is checked first, because getInt cannot return null.
        if (cursor.isNull(parentIdIndex)) {
          parentId = null;
        } else {
          parentId = Integer.valueOf(cursor.getInt(parentIdIndex));
        }
        list.add(new Category(id, categoryId, categoryName, parentId));
      }
    } finally {
      cursor.close();
    }
    return list;
  }
}
