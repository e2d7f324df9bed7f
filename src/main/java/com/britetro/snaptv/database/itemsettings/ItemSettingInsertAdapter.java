/*
 * Writes a whole settings object as one row, binding its six fields in column order; Room calls
 * bind for each inserted object.
 */
package com.britetro.snaptv.database.itemsettings;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.ChannelState;

class ItemSettingInsertAdapter extends EntityInsertionAdapter<ChannelState>
{
  final ItemSettingDaoImpl dao;

  ItemSettingInsertAdapter(ItemSettingDaoImpl dao_Impl, RoomDatabase database)
  {
    super(database);
    dao = dao_Impl;
  }
  
  @Override
  public String createQuery()
  {
    // nullif turns an id of 0 into NULL so the database assigns the key, and OR REPLACE overwrites
    // a row that clashes on a unique key instead of failing.
    return "INSERT OR REPLACE INTO `item_settings_table`(`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }
  
  @Override
  public void bind(SupportSQLiteStatement stmt, ChannelState value)
  {
    // Binds in the order of the column list; a null entity id is stored as NULL.
    stmt.bindLong(1, value.getId());
    if (value.getEntityId() == null)
    {
      stmt.bindNull(2);
    }
    else
    {
      stmt.bindString(2, value.getEntityId());
    }
    stmt.bindLong(3, value.getItemOrder());
    stmt.bindLong(4, value.isFavorite() ? 1L : 0L);
    stmt.bindLong(5, value.isLocked() ? 1L : 0L);
    stmt.bindLong(6, value.getOrigin());
  }
}
