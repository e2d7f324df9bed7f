package com.britetro.snaptv.database.seriescategory;

import com.britetro.snaptv.model.Category;

import e.a.v;

import java.util.List;

public abstract class SeriesCategoryDao {
  abstract void deleteAll();

  void insertAll(List<Category> categories) {
    deleteAll();
    upsertAll(categories);
  }

  abstract v<List<Category>> loadAll();

  abstract void upsertAll(List<Category> categories);
}
