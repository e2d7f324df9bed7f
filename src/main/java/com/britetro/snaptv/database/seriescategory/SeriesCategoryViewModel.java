package com.britetro.snaptv.database.seriescategory;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.Category;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class SeriesCategoryViewModel extends z {
  private a_2 disposables;

  private final SeriesCategoryRepositoryImpl repository;

  private r<List<Category>> categories;

  public SeriesCategoryViewModel(SeriesCategoryDao dao) {
    SeriesCategoryRepositoryImpl seriesCategoryRepositoryImpl = new SeriesCategoryRepositoryImpl(dao);
    this.repository = seriesCategoryRepositoryImpl;
    this.disposables = new a_2();
    this.categories = new r<List<Category>>();
  }

  private void logError(Throwable throwable) {
    Log.d("SeriesCatViewModel", throwable.getMessage());
  }

  private void setCategories(List<Category> categories) {
    this.categories.a(categories);
  }

  @Override
  protected void a() {
    super.a();
    this.disposables.a();
  }

  public LiveData<List<Category>> getCategories() {
    return this.categories;
  }

  public void loadCategories() {
    b_2 disposable = this.repository.loadAll().b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a()).a(list -> setCategories(list), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }

  public void saveCategories(List<Category> categories) {
    this.repository.insertAll(categories);
  }
}
