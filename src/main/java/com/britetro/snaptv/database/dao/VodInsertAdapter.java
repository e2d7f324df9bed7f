package com.britetro.snaptv.database.dao;

import com.britetro.snaptv.model.VodStream;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

class VodInsertAdapter extends d_2<VodStream> {
  VodInsertAdapter(VodDaoImpl dao, h_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `vod_table`(`id`,`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5based`,`added`,`categoryId`,`containerExtension`,`customSid`,`directSource`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, VodStream value) {
    stmt.a(1, value.getId());
    if (value.getNum() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getNum());
    }
    if (value.getName() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getName());
    }
    if (value.getStreamType() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getStreamType());
    }
    if (value.getStreamId() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getStreamId());
    }
    if (value.getStreamIcon() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getStreamIcon());
    }
    if (value.getRating() == null) {
      stmt.a(7);
    } else {
      stmt.a(7, value.getRating());
    }
    if (value.getRating5based() == null) {
      stmt.a(8);
    } else {
      stmt.a(8, value.getRating5based());
    }
    if (value.getAdded() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.getAdded());
    }
    if (value.getCategoryId() == null) {
      stmt.a(10);
    } else {
      stmt.a(10, value.getCategoryId());
    }
    if (value.getContainerExtension() == null) {
      stmt.a(11);
    } else {
      stmt.a(11, value.getContainerExtension());
    }
    if (value.getCustomSid() == null) {
      stmt.a(12);
    } else {
      stmt.a(12, value.getCustomSid());
    }
    if (value.getDirectSource() == null) {
      stmt.a(13);
    } else {
      stmt.a(13, value.getDirectSource());
    }
    final int _tmp;
    _tmp = value.isVisible() ? 1 : 0;
    stmt.a(14, _tmp);
  }

  final VodDaoImpl dao;
}
