package com.britetro.snaptv.database.vodcat;

import b.o.d_2;
import b.o.h_2;
import b.p.a.f_2;

import com.britetro.snaptv.model.CategorySummary;

class VodCatInsertionAdapter extends d_2<CategorySummary> {
  VodCatInsertionAdapter(VodCatDaoImpl dao, h_2 __db) {
    super(__db);
  }

  @Override
  public void a(f_2 stmt, CategorySummary value) {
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
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `vodCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }
}
