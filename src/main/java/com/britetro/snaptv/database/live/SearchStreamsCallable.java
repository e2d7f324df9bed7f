/*
 * Runs the name search that LiveStreamDaoImpl.getByName bound and maps every matching row to a
 * LiveStream, in the same way as the category reader. Single.fromCallable defers it until
 * subscription, so in the view model it runs on the io scheduler. Each call opens and closes its
 * own cursor on the DAO's database, while the bound query stays owned by this object until
 * finalization.
 */
package com.britetro.snaptv.database.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.LiveStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SearchStreamsCallable implements Callable<List<LiveStream>> {
  final LiveStreamDaoImpl dao;
  
  /**
   * Kept for the object's lifetime and reused on each call, so a resubscribed Single repeats the
   * search with the same bound text.
   */
  final RoomSQLiteQuery __statement;
  
  SearchStreamsCallable(LiveStreamDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.__statement = statement;
  }
  
  @Override
  public List<LiveStream> call() throws Exception {
    Cursor cursor = this.dao.database.query(this.__statement);
    List<LiveStream> list;
    try {
      // All column positions are resolved by name up front. A missing column throws before any row
      // is read, and finally still closes the cursor.
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int numIndex = cursor.getColumnIndexOrThrow("num");
      int nameIndex = cursor.getColumnIndexOrThrow("name");
      int streamTypeIndex = cursor.getColumnIndexOrThrow("streamType");
      int streamIdIndex = cursor.getColumnIndexOrThrow("streamId");
      int streamIconIndex = cursor.getColumnIndexOrThrow("streamIcon");
      int epgChannelIdIndex = cursor.getColumnIndexOrThrow("epgChannelId");
      int addedIndex = cursor.getColumnIndexOrThrow("added");
      int categoryIdIndex = cursor.getColumnIndexOrThrow("categoryId");
      int customSidIndex = cursor.getColumnIndexOrThrow("customSid");
      int tvArchiveIndex = cursor.getColumnIndexOrThrow("tvArchive");
      int directSourceIndex = cursor.getColumnIndexOrThrow("directSource");
      int tvArchiveDurationIndex = cursor.getColumnIndexOrThrow("tvArchiveDuration");
      int favoriteIndex = cursor.getColumnIndexOrThrow("favorite");
      int lockedIndex = cursor.getColumnIndexOrThrow("locked");
      // Sized from the number of matches; no matches gives an empty list rather than null.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        Integer num = cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex));
        // Text columns need no isNull check, because getString returns null for a NULL value.
        String name = cursor.getString(nameIndex);
        String streamType = cursor.getString(streamTypeIndex);
        // isNull is checked before getInt so a NULL stream id stays null instead of becoming a
        // number.
        Integer streamId = cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex));
        String streamIcon = cursor.getString(streamIconIndex);
        String epgChannelId = cursor.getString(epgChannelIdIndex);
        String added = cursor.getString(addedIndex);
        String categoryId = cursor.getString(categoryIdIndex);
        String customSid = cursor.getString(customSidIndex);
        Integer tvArchive = cursor.isNull(tvArchiveIndex) ? null : Integer.valueOf(cursor.getInt(tvArchiveIndex));
        String directSource = cursor.getString(directSourceIndex);
        Integer tvArchiveDuration;
        if (cursor.isNull(tvArchiveDurationIndex)) {
          tvArchiveDuration = null;
        } else {
          tvArchiveDuration = cursor.getInt(tvArchiveDurationIndex);
        }
        boolean favorite = cursor.getInt(favoriteIndex) != 0;
        // A nonzero integer is read as true, so a stored 1 marks the stream as locked.
        boolean locked = cursor.getInt(lockedIndex) != 0;
        list.add(new LiveStream(id, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId,
            customSid, tvArchive, directSource, tvArchiveDuration, favorite, locked));
      }
    } finally {
      cursor.close();
    }
    return list;
  }
  
  // Releases the query once the callable is garbage collected.
  @Override
  protected void finalize() {
    this.__statement.release();
  }
}
