/*
 * Passes category reads and writes straight to the DAO. insertAll goes to the DAO's replace-all
 * path, which deletes the stored categories before inserting the new list.
 */
package com.britetro.snaptv.database.seriescategory;

import com.britetro.snaptv.model.Category;

import io.reactivex.Single;

import java.util.List;

public class SeriesCategoryRepositoryImpl implements SeriesCategoryRepository {
  private final SeriesCategoryDao dao;

  public SeriesCategoryRepositoryImpl(SeriesCategoryDao dao) {
    this.dao = dao;
  }

  public Single<List<Category>> loadAll() {
    return this.dao.loadAll();
  }

  public void insertAll(List<Category> categories) {
    this.dao.insertAll(categories);
  }
}
