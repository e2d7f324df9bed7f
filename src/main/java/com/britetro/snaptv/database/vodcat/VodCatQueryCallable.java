/*
 * Runs the category SELECT when called, reads each cursor row into a CategorySummary and returns
 * the list, closing the cursor in finally and releasing the pooled query when the callable is
 * finalized.
 */
package com.britetro.snaptv.database.vodcat;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.CategorySummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VodCatQueryCallable implements Callable<List<CategorySummary>> {
  final VodCatDaoImpl dao;
  final RoomSQLiteQuery statement;

  VodCatQueryCallable(VodCatDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<CategorySummary> call() throws Exception {
    // Runs on the calling thread; VodCatViewModel.load subscribes on the io scheduler, so there it
    // runs off the main thread.
    final Cursor _cursor = dao.db.query(statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      // Rows keep the ascending id order of the SQL; an empty table yields an empty list.
      final List<CategorySummary> _result = new ArrayList<CategorySummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorySummary _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final Integer _tmpParentId;
        // parentId is the one nullable numeric column, so it is tested with isNull; getInt alone
        // could not represent a missing parent.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item = new CategorySummary(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  protected void finalize() {
    statement.release();
  }
}
