package com.britetro.snaptv.database.livecat;

import b.o.h_2;
import b.o.l;

class LiveCatDeleteAllStatement extends l {
  LiveCatDeleteAllStatement(LiveCatDaoImpl dao, h_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE from liveCat_table";
  }

  final LiveCatDaoImpl dao;
}
