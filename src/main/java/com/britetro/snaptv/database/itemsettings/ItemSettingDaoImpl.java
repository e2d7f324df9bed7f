/*
 * Implements the settings queries on a RoomDatabase with hand-bound SQLite statements and helper
 * classes for the insert SQL, the update SQL and the row mapping. Each write runs in a database
 * transaction. The overridden upserts open an outer transaction, so the base class's count and
 * write steps join it and commit together. getByOrigin only binds its query; the returned Single
 * runs it later through a callable that reads the database field.
 */
package com.britetro.snaptv.database.itemsettings;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public final class ItemSettingDaoImpl
  extends ItemSettingDao
{
  /**
   * Package-private so the read callable can query through it.
   */
  final RoomDatabase database;
  private final ItemSettingInsertAdapter insertAdapter;
  private final ItemSettingUpdateLockStatement updateLockStatement;
  private final ItemSettingDeleteStatement deleteStatement;
  private final ItemSettingUpdateOrderStatement updateOrderStatement;
  
  /**
   * The adapters and statements are built once and reused for the life of this object.
   */
  public ItemSettingDaoImpl(RoomDatabase __db)
  {
    database = __db;
    insertAdapter = new ItemSettingInsertAdapter(this, __db);

    updateOrderStatement = new ItemSettingUpdateOrderStatement(this, __db);
    updateLockStatement = new ItemSettingUpdateLockStatement(this, __db);

    deleteStatement = new ItemSettingDeleteStatement(this, __db);
  }
  
  @Override
  int countByEntityAndOrigin(String entityId, int origin)
  {
    final String _sql = "SELECT COUNT(*) from item_settings_table WHERE entityId = ? AND origin=?";
    // The query object comes from Room's pool sized for two arguments and must be handed back; the
    // finally block releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL makes the comparison `entityId = NULL`, which matches no row in SQL, so the
    // count is then 0.
    if (entityId == null)
    {
      _statement.bindNull(_argIndex);
    }
    else
    {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    // When called from upsert or upsertAll this joins the caller's open transaction instead of
    // committing on its own.
    database.beginTransaction();
    try
    {
      Cursor _cursor = database.query(_statement);
      try
      {
        int _result = 0;
        // COUNT(*) yields a single row, so the 0 default applies only if the cursor is
        // unexpectedly empty.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        }
        database.setTransactionSuccessful();
        return _result;
      }
      finally
      {
        _cursor.close();
        _statement.release();
      }
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  Single<List<ChannelState>> getByOrigin(int origin)
  {
    final String _sql = "SELECT * from item_settings_table where origin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, origin);
    // Nothing runs here; each subscription runs the bound query on the subscriber's thread, and
    // the query object is released when the callable is garbage-collected.
    return Single.fromCallable(new ItemSettingQueryCallable(this, _statement));
  }
  
  @Override
  void insert(ChannelState settings)
  {
    database.beginTransaction();
    try
    {
      insertAdapter.insert(settings);
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  void updateFlags(int itemOrder, boolean isFavorite, boolean isLocked, String entityId, int origin)
  {
    // The shared statement is acquired before the transaction and released after it ends, so it is
    // returned to the pool even if binding or execution throws.
    SupportSQLiteStatement _stmt = updateOrderStatement.acquire();
    database.beginTransaction();
    try
    {
      // Bind order follows the placeholders: itemOrder, isFavorite, isLocked, origin, then
      // entityId, with booleans stored as 1 or 0.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, itemOrder);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, isFavorite ? 1L : 0L);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, isLocked ? 1L : 0L);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, origin);
      _argIndex = 5;
      if (entityId == null)
      {
        _stmt.bindNull(_argIndex);
      }
      else
      {
        _stmt.bindString(_argIndex, entityId);
      }
      // Zero matching rows is not an error; the call simply changes nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
      updateOrderStatement.release(_stmt);
    }
  }
  
  @Override
  void upsertAll(List<ChannelState> settingsList)
  {
    // Android SQLite rolls back the whole outer transaction if any nested step ends without
    // success, so for a list of three where the second write throws, none of the three is stored.
    database.beginTransaction();
    try
    {
      super.upsertAll(settingsList);
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  void upsert(ChannelState channelState)
  {
    database.beginTransaction();
    try
    {
      super.upsert(channelState);
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
    }
  }
  
  @Override
  void updateLock(int itemOrder, boolean isLocked, String entityId, int origin)
  {
    // Same flow as updateFlags but leaves isFavorite untouched; the four binds are itemOrder,
    // isLocked, origin, entityId.
    SupportSQLiteStatement _stmt = updateLockStatement.acquire();
    database.beginTransaction();
    try
    {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, itemOrder);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, isLocked ? 1L : 0L);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, origin);
      _argIndex = 4;
      if (entityId == null)
      {
        _stmt.bindNull(_argIndex);
      }
      else
      {
        _stmt.bindString(_argIndex, entityId);
      }
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    }
    finally
    {
      database.endTransaction();
      updateLockStatement.release(_stmt);
    }
  }
}
