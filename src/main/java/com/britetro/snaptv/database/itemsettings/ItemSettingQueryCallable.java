/*
 * Runs a bound settings query and turns each cursor row into a settings object; getByOrigin wraps
 * it in a Single so the query runs on subscription.
 */
package com.britetro.snaptv.database.itemsettings;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.ChannelState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ItemSettingQueryCallable
  implements Callable<List<ChannelState>>
{
  final ItemSettingDaoImpl dao;
  final RoomSQLiteQuery statement;

  ItemSettingQueryCallable(ItemSettingDaoImpl dao_Impl, RoomSQLiteQuery statement)
  {
    dao = dao_Impl;
    this.statement = statement;
  }
  
  /**
   * The pooled query stays held until this callable is garbage-collected, which lets repeated
   * subscriptions rerun the same bound statement.
   */
  @Override
  protected void finalize()
  {
    statement.release();
  }
  
  @Override
  public List<ChannelState> call()
    throws Exception
  {
    Cursor _cursor = dao.database.query(statement);
    try
    {
      // Column indexes are looked up once by name; a missing column throws before any row is read.
      int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      int _cursorIndexOfItemOrder = _cursor.getColumnIndexOrThrow("itemOrder");
      int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
      int _cursorIndexOfIsLocked = _cursor.getColumnIndexOrThrow("isLocked");
      int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
      // Sized to the row count; an empty result gives an empty list rather than null.
      List<ChannelState> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Any nonzero integer in isFavorite or isLocked becomes true.
        _result.add(new ChannelState(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEntityId), _cursor.getInt(_cursorIndexOfItemOrder), _cursor.getInt(_cursorIndexOfIsFavorite) != 0, _cursor.getInt(_cursorIndexOfIsLocked) != 0, _cursor.getInt(_cursorIndexOfOrigin)));
      }
      return _result;
    }
    finally
    {
      _cursor.close();
    }
  }
}
