/*
 * Base DAO for series categories. insertAll replaces the stored set by deleting every row and then
 * upserting the given list, in that order.
 */
package com.britetro.snaptv.database.seriescategory;

import com.britetro.snaptv.model.Category;

import io.reactivex.Single;

import java.util.List;

public abstract class SeriesCategoryDao {
  abstract void deleteAll();

  void insertAll(List<Category> categories) {
    deleteAll();
    upsertAll(categories);
  }

  abstract Single<List<Category>> loadAll();

  abstract void upsertAll(List<Category> categories);
}
