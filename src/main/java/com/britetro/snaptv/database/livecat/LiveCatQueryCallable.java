/*
 * Runs a prepared Room query when called and builds one CategoryFull per result row, in cursor
 * order; for getAll that order is ascending orderId. Columns are found by name once per call, each
 * row is read into locals, and the cursor is closed in finally. The query goes back to Room only
 * when this object is finalized.
 */
package com.britetro.snaptv.database.livecat;

import android.database.Cursor;

import com.britetro.snaptv.model.CategoryFull;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LiveCatQueryCallable implements Callable<List<CategoryFull>> {
  LiveCatQueryCallable(LiveCatDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  /**
   * Releasing at collection time keeps the statement valid for repeated subscriptions to the same
   * Single.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<CategoryFull> call() throws Exception {
    final Cursor _cursor = dao.database.query(statement);
    try {
      // If any of these six columns is missing, IllegalArgumentException is thrown before any row
      // is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfLocked = _cursor.getColumnIndexOrThrow("locked");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      // Presized to the row count. An empty table gives an empty list.
      final List<CategoryFull> _result = new ArrayList<CategoryFull>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryFull _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final Integer _tmpParentId;
        // parentId is the only nullable numeric field, so NULL is tested before getInt.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        final boolean _tmpLocked;
        // Any non-zero value means locked.
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item = new CategoryFull(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpLocked,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  final LiveCatDaoImpl dao;

  final RoomSQLiteQuery statement;
}
