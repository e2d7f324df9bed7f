package com.britetro.snaptv.database.seriescategory;

import b.o.l;

class SeriesCategoryDeleteAdapter extends l {
  final SeriesCategoryDaoImpl dao;

  SeriesCategoryDeleteAdapter(SeriesCategoryDaoImpl dao, b.o.h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    return "DELETE from seriesCat_table";
  }
}
