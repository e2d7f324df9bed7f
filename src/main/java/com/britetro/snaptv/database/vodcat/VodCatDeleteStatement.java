package com.britetro.snaptv.database.vodcat;

import b.o.h_2;
import b.o.l;

class VodCatDeleteStatement extends l {
  VodCatDeleteStatement(VodCatDaoImpl dao, h_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE from vodCat_table";
    return _query;
  }
}
