/*
 * A Callable that runs a prepared Room query each time it is called and maps every cursor row to a
 * VodStream. Column positions are looked up by name once per call. Each row is then read into
 * locals and passed to the fourteen-argument constructor. The cursor is closed in a finally block
 * even when mapping throws. The query object goes back to Room only when this callable is
 * finalized, so it stays usable for repeated calls until then.
 */
package com.britetro.snaptv.database.dao;

import android.database.Cursor;

import com.britetro.snaptv.model.VodStream;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VodItemsQueryCallable implements Callable<List<VodStream>> {
  VodItemsQueryCallable(VodDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  /**
   * Releasing at garbage collection rather than after call() lets a Single built on this callable
   * be subscribed several times with the same statement.
   */
  @Override
  protected void finalize() {
    statement.release();
  }

  @Override
  public List<VodStream> call() throws Exception {
    final Cursor _cursor = dao.database.query(statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these
      // fourteen columns, so a query selecting fewer columns cannot use this mapper.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("streamType");
      final int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("streamId");
      final int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("streamIcon");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRating5based = _cursor.getColumnIndexOrThrow("rating5based");
      final int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final int _cursorIndexOfContainerExtension = _cursor.getColumnIndexOrThrow("containerExtension");
      final int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("customSid");
      final int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("directSource");
      // The favorite column feeds the visible flag passed to VodStream.
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("favorite");
      // The capacity is the row count, so the list never resizes. An empty result gives an empty
      // list, never null.
      final List<VodStream> _result = new ArrayList<VodStream>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VodStream _item;
        final int _tmpId;
        // id is a primitive int and is read without a NULL check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpNum;
        // num is a nullable Integer, so NULL is tested first. Otherwise getInt would not tell NULL
        // apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        final String _tmpName;
        // String columns need no check, because getString returns null for a NULL value.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStreamType;
        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        final Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        }
        final String _tmpStreamIcon;
        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final String _tmpRating5based;
        _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
        final String _tmpAdded;
        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpContainerExtension;
        _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        final String _tmpCustomSid;
        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        final String _tmpDirectSource;
        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        final boolean _tmpVisible;
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        _item = new VodStream(_tmpId,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpRating,_tmpRating5based,_tmpAdded,_tmpCategoryId,_tmpContainerExtension,_tmpCustomSid,_tmpDirectSource,_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here frees the cursor even when a column lookup or constructor call throws.
      _cursor.close();
    }
  }

  final VodDaoImpl dao;

  final RoomSQLiteQuery statement;
}
