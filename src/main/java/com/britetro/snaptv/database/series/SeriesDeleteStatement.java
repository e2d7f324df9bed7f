package com.britetro.snaptv.database.series;

import b.o.h_2;
import b.o.l;

class SeriesDeleteStatement extends l {
  SeriesDeleteStatement(MovieDaoImpl dao, h_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    final String _query = "DELETE from series_table";
    return _query;
  }
}
