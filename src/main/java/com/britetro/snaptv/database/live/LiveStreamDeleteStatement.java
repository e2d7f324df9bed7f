/*
 * Holds SQL that deletes every row of the live-stream table; replaceAll uses it to clear the table
 * before inserting.
 */
package com.britetro.snaptv.database.live;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LiveStreamDeleteStatement
  extends SharedSQLiteStatement
{
  final LiveStreamDaoImpl database_Impl;

  LiveStreamDeleteStatement(LiveStreamDaoImpl dao_Impl, RoomDatabase database)
  {
    super(database);
    database_Impl = dao_Impl;
  }
  
  @Override
  public String createQuery()
  {
    return "DELETE from live_table";
  }
}
