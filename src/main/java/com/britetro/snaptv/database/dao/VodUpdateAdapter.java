/*
 * Updates an existing vod_table row from a VodStream. The statement rewrites all fourteen columns
 * of the row with the same id, binding fields under the same rules as insertion plus a fifteenth
 * placeholder for the WHERE clause. With OR REPLACE, a constraint conflict during the update
 * deletes the conflicting row instead of aborting.
 */
package com.britetro.snaptv.database.dao;

import com.britetro.snaptv.model.VodStream;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class VodUpdateAdapter extends EntityDeletionOrUpdateAdapter<VodStream> {
  VodUpdateAdapter(VodDaoImpl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // There is no nullif here: the id is compared as given, so an object with id 0 matches no row
    // unless one is stored with id 0.
    return "UPDATE OR REPLACE `vod_table` SET `id` = ?,`num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, VodStream value) {
    // Placeholders 1 and 15 both take getId(), so the key is rewritten to its own value and the
    // row keeps its key.
    stmt.bindLong(1, value.getId());
    // Null fields are bound as NULL explicitly, because the typed bind methods need non-null
    // values.
    if (value.getNum() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getNum());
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
      stmt.bindLong(5, value.getStreamId());
    }
    if (value.getStreamIcon() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getStreamIcon());
    }
    if (value.getRating() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getRating());
    }
    if (value.getRating5based() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getRating5based());
    }
    if (value.getAdded() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getAdded());
    }
    if (value.getCategoryId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCategoryId());
    }
    if (value.getContainerExtension() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getContainerExtension());
    }
    if (value.getCustomSid() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getCustomSid());
    }
    if (value.getDirectSource() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getDirectSource());
    }
    final int _tmp;
    // The visible flag goes to the favorite column as 1 or 0.
    _tmp = value.isVisible() ? 1 : 0;
    stmt.bindLong(14, _tmp);
    // Placeholder 15 belongs to WHERE id = ? and selects the single row to change.
    stmt.bindLong(15, value.getId());
  }

  final VodDaoImpl dao;
}
