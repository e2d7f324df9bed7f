package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

class LiveCatInsertAdapter extends d_2<CategoryFull> {
  LiveCatInsertAdapter(LiveCatDaoImpl dao, h_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `liveCat_table`(`id`,`categoryId`,`categoryName`,`parentId`,`locked`,`orderId`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void a(f_2 stmt, CategoryFull value) {
    stmt.a(1, value.getId());
    if (value.getCategoryId() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getCategoryId());
    }
    if (value.getCategoryName() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getCategoryName());
    }
    if (value.getParentId() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getParentId());
    }
    final int _tmp;
    _tmp = value.isLocked() ? 1 : 0;
    stmt.a(5, _tmp);
    stmt.a(6, value.getPosition());
  }

  final LiveCatDaoImpl dao;
}
