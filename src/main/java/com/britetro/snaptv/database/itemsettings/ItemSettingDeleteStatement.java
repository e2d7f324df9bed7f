/*
 * Holds SQL that deletes settings rows matching both an origin and an entity id; Room compiles it
 * once and shares it between uses.
 */
package com.britetro.snaptv.database.itemsettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ItemSettingDeleteStatement
  extends SharedSQLiteStatement
{
  final ItemSettingDaoImpl dao;

  ItemSettingDeleteStatement(ItemSettingDaoImpl dao_Impl, RoomDatabase database)
  {
    super(database);
    dao = dao_Impl;
  }
  
  @Override
  public String createQuery()
  {
    return "DELETE from item_settings_table where origin = ? AND EntityId =?";
  }
}
