/*
 * Writes each live-stream object as one row of fifteen columns. Room calls bind once per object
 * with a compiled statement whose placeholders follow the column list. Nullable boxed numbers and
 * strings are bound as NULL when absent, so a missing value is not stored as 0 or as an empty
 * string. The two boolean getters are stored as 1 or 0.
 */
package com.britetro.snaptv.database.live;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.LiveStream;

class LiveStreamInsertAdapter
  extends EntityInsertionAdapter<LiveStream>
{
  final LiveStreamDaoImpl database_Impl;

  LiveStreamInsertAdapter(LiveStreamDaoImpl dao_Impl, RoomDatabase database)
  {
    super(database);
    database_Impl = dao_Impl;
  }
  
  @Override
  public String createQuery()
  {
    // nullif turns an index of 0 into NULL so the database assigns the key, and OR REPLACE
    // overwrites a row with a clashing key instead of failing.
    return "INSERT OR REPLACE INTO `live_table`(`id`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`epgChannelId`,`added`,`categoryId`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`favorite`,`locked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public void bind(SupportSQLiteStatement stmt, LiveStream value)
  {
    // The object's index fills the id column; a new stream with index 0 gets a generated key.
    stmt.bindLong(1, value.getIndex());
    // A boxed number needs a null check before unboxing; calling intValue on null would throw.
    if (value.getNum() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getNum().intValue());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getStreamType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getStreamType());
    }
    if (value.getStreamId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getStreamId().intValue());
    }
    if (value.getStreamIcon() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getStreamIcon());
    }
    if (value.getEpgChannelId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getEpgChannelId());
    }
    if (value.getAdded() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAdded());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCategoryId());
    }
    if (value.getCustomSid() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCustomSid());
    }
    if (value.getTvArchive() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getTvArchive().intValue());
    }
    if (value.getDirectSource() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getDirectSource());
    }
    if (value.getTvArchiveDuration() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getTvArchiveDuration().intValue());
    }
    // Booleans are stored as 1 or 0; the read callables treat any nonzero value as true.
    stmt.bindLong(14, value.isVisible() ? 1L : 0L);
    stmt.bindLong(15, value.isFavorite() ? 1L : 0L);
  }
}
