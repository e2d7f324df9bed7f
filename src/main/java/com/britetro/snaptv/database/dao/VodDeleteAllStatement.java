package com.britetro.snaptv.database.dao;

import b.o.h_2;
import b.o.l;

class VodDeleteAllStatement extends l {
  VodDeleteAllStatement(VodDaoImpl dao, h_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE from vod_table";
  }

  final VodDaoImpl dao;
}
