/*
 * Exposes the stored series categories as LiveData for a screen to observe. loadCategories
 * subscribes to the repository's Single on the IO scheduler and posts the list on the main thread.
 * It keeps the subscription until onCleared disposes it, and failures are only logged.
 * saveCategories writes synchronously on the caller's thread.
 */
package com.britetro.snaptv.database.seriescategory;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.Category;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SeriesCategoryViewModel extends ViewModel {
  private CompositeDisposable disposables;

  private final SeriesCategoryRepositoryImpl repository;

  private MutableLiveData<List<Category>> categories;

  public SeriesCategoryViewModel(SeriesCategoryDao dao) {
    SeriesCategoryRepositoryImpl seriesCategoryRepositoryImpl = new SeriesCategoryRepositoryImpl(dao);
    this.repository = seriesCategoryRepositoryImpl;
    this.disposables = new CompositeDisposable();
    this.categories = new MutableLiveData<List<Category>>();
  }

  private void logError(Throwable throwable) {
    // A null message is logged as the text null rather than throwing.
    Log.d("SeriesCatViewModel", String.valueOf(throwable.getMessage()));
  }

  private void setCategories(List<Category> categories) {
    this.categories.postValue(categories);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposing stops a query that is still running, so nothing is posted after the view model is
    // cleared.
    this.disposables.dispose();
  }

  public LiveData<List<Category>> getCategories() {
    return this.categories;
  }

  public void loadCategories() {
    Disposable disposable = this.repository.loadAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> setCategories(list), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  public void saveCategories(List<Category> categories) {
    this.repository.insertAll(categories);
  }
}
