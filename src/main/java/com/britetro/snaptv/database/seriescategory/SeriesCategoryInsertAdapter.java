package com.britetro.snaptv.database.seriescategory;

import com.britetro.snaptv.model.Category;

class SeriesCategoryInsertAdapter extends b.o.d_2<Category> {
  final SeriesCategoryDaoImpl dao;

  SeriesCategoryInsertAdapter(SeriesCategoryDaoImpl dao, b.o.h_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public void a(b.p.a.f_2 statement, Category category) {
    statement.a(1, category.getId());
    if (category.getCategoryId() == null) {
      statement.a(2);
    } else {
      statement.a(2, category.getCategoryId());
    } 
    if (category.getCategoryName() == null) {
      statement.a(3);
    } else {
      statement.a(3, category.getCategoryName());
    } 
    if (category.getParentId() == null) {
      statement.a(4);
    } else {
      statement.a(4, category.getParentId().intValue());
    } 
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `seriesCat_table`(`id`,`categoryId`,`categoryName`,`parentId`) VALUES (nullif(?, 0),?,?,?)";
  }
}
