/*
 * Turns the cursor from a live-stream query into objects, one per row, with the same column
 * mapping as LiveStreamListCallable. call runs the bound query and is meant to be deferred inside
 * a Single, so the read happens at subscription time. Each column index is found by name once,
 * then the loop converts each row: nullable integers stay null when NULL, strings are read
 * directly and integer flags become booleans. The cursor is closed in all cases, while the query
 * object is held until the callable is finalized.
 */
package com.britetro.snaptv.database.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.LiveStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LiveStreamQueryCallable
  implements Callable<List<LiveStream>>
{
  final LiveStreamDaoImpl database_Impl;
  final RoomSQLiteQuery statement;

  LiveStreamQueryCallable(LiveStreamDaoImpl dao_Impl, RoomSQLiteQuery statement)
  {
    database_Impl = dao_Impl;
    this.statement = statement;
  }
  
  @Override
  protected void finalize()
  {
    // The query object outlives each call, so a resubscribed Single can run it again.
    statement.release();
  }
  
  @Override
  public List<LiveStream> call()
    throws Exception
  {
    // Runs on the thread that calls call, typically the Single's subscribing scheduler.
    Cursor _cursor = database_Impl.database.query(statement);
    try
    {
      // A missing column fails here with IllegalArgumentException before any object is built.
      int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("id");
      int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("streamType");
      int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("streamId");
      int _cursorIndexOfStreamIcon = _cursor.getColumnIndexOrThrow("streamIcon");
      int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epgChannelId");
      int _cursorIndexOfAdded = _cursor.getColumnIndexOrThrow("added");
      int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      int _cursorIndexOfCustomSid = _cursor.getColumnIndexOrThrow("customSid");
      int _cursorIndexOfTvArchive = _cursor.getColumnIndexOrThrow("tvArchive");
      int _cursorIndexOfDirectSource = _cursor.getColumnIndexOrThrow("directSource");
      int _cursorIndexOfTvArchiveDuration = _cursor.getColumnIndexOrThrow("tvArchiveDuration");
      int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      int _cursorIndexOfLocked = _cursor.getColumnIndexOrThrow("locked");
      // Capacity comes from the row count; an empty cursor produces an empty, non-null list.
      List<LiveStream> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext())
      {
        int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        Integer _tmpNum;
        // A NULL stored number stays null rather than becoming a number; getInt alone could not
        // tell the two apart.
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = Integer.valueOf(_cursor.getInt(_cursorIndexOfNum));
        }
        // Strings need no null check, since getString already returns null for a NULL column.
        String _tmpName = _cursor.getString(_cursorIndexOfName);
        String _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        Integer _tmpStreamId;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null;
        } else {
          _tmpStreamId = Integer.valueOf(_cursor.getInt(_cursorIndexOfStreamId));
        }
        String _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        String _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
        String _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        String _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        Integer _tmpTvArchive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null;
        } else {
          _tmpTvArchive = Integer.valueOf(_cursor.getInt(_cursorIndexOfTvArchive));
        }
        String _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        Integer _tmpTvArchiveDuration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null;
        } else {
          _tmpTvArchiveDuration = Integer.valueOf(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
        }
        boolean _tmpFavorite;
        // Nonzero means true, so 1 or any other nonzero value sets the flag and 0 clears it.
        if (_cursor.getInt(_cursorIndexOfFavorite) != 0) {
          _tmpFavorite = true;
        } else {
          _tmpFavorite = false;
        }
        boolean _tmpLocked;
        if (_cursor.getInt(_cursorIndexOfLocked) != 0) {
          _tmpLocked = true;
        } else {
          _tmpLocked = false;
        }
        // Values are passed in constructor order, matching the insert adapter's column order.
        LiveStream _item = new LiveStream(_tmpIndex, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpAdded, _tmpCategoryId, _tmpCustomSid, _tmpTvArchive, _tmpDirectSource, _tmpTvArchiveDuration, _tmpFavorite, _tmpLocked);
        
        _result.add(_item);
      }
      return _result;
    }
    finally
    {
      // The finally block closes the cursor even if a lookup or conversion throws mid-loop.
      _cursor.close();
    }
  }
}
