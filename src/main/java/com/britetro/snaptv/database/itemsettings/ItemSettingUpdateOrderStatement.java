/*
 * Holds SQL that sets order, favorite and lock on every settings row matching an origin and entity
 * id.
 */
package com.britetro.snaptv.database.itemsettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ItemSettingUpdateOrderStatement
  extends SharedSQLiteStatement
{
  final ItemSettingDaoImpl dao;

  ItemSettingUpdateOrderStatement(ItemSettingDaoImpl dao_Impl, RoomDatabase database)
  {
    super(database);
    dao = dao_Impl;
  }
  
  @Override
  public String createQuery()
  {
    return "UPDATE item_settings_table SET itemOrder=?, isFavorite =?, isLocked=? where origin = ? AND EntityId =?";
  }
}
