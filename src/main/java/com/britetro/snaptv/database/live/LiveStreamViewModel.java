/*
 * Holds four LiveData lists, for archived, category, favorite and search results, and fills them
 * on request. Each load method subscribes to a repository Single on the io scheduler, observes on
 * the main thread and puts the list into the matching LiveData. Errors are only logged, so
 * observers keep the previous value. Every subscription goes into one CompositeDisposable that is
 * disposed in onCleared, while writes bypass Rx and run on the caller's thread.
 */
package com.britetro.snaptv.database.live;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.britetro.snaptv.model.LiveStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveStreamViewModel extends ViewModel {
  private MutableLiveData<List<LiveStream>> archivedStreams;
  
  private MutableLiveData<List<LiveStream>> categoryStreams;
  
  /**
   * Collects every load subscription so onCleared can cancel those still in flight.
   */
  private CompositeDisposable disposables;
  
  private MutableLiveData<List<LiveStream>> favoriteStreams;
  
  private final LiveStreamRepositoryImpl repository;
  
  private MutableLiveData<List<LiveStream>> searchResults;
  
  public LiveStreamViewModel(LiveStreamDao dao) {
    this.repository = new LiveStreamRepositoryImpl(dao);
    this.disposables = new CompositeDisposable();
    this.archivedStreams = new MutableLiveData<>();
    this.categoryStreams = new MutableLiveData<>();
    this.searchResults = new MutableLiveData<>();
    this.favoriteStreams = new MutableLiveData<>();
  }
  
  private void logError(Throwable throwable) {
    // String.valueOf turns a null message into the text "null".
    Log.d("LiveViewModel", String.valueOf(throwable.getMessage()));
  }
  
  private void postArchived(List<LiveStream> streams) {
    this.archivedStreams.postValue(streams);
  }
  
  private void postCategoryStreams(List<LiveStream> streams) {
    this.categoryStreams.postValue(streams);
  }
  
  private void postFavorites(List<LiveStream> streams) {
    // setValue is valid here because observeOn delivers results on the main thread; the postValue
    // calls above would also work from other threads.
    this.favoriteStreams.setValue(streams);
  }
  
  private void postSearchResults(List<LiveStream> streams) {
    this.searchResults.setValue(streams);
  }
  
  @Override
  protected void onCleared() {
    super.onCleared();
    this.disposables.dispose();
  }
  
  public LiveData<List<LiveStream>> getArchived() {
    return this.archivedStreams;
  }
  
  public LiveData<List<LiveStream>> getCategoryStreams() {
    return this.categoryStreams;
  }
  
  public LiveData<List<LiveStream>> getFavorites() {
    return this.favoriteStreams;
  }
  
  public LiveData<List<LiveStream>> getSearchResults() {
    return this.searchResults;
  }
  
  /**
   * Runs synchronously on the caller's thread; no scheduler is applied.
   */
  public void insert(LiveStream stream) {
    this.repository.insert(stream);
  }
  
  public void insertAll(List<LiveStream> streams) {
    // Delegates to replaceAll, running the DAO's transactional replace on the caller's thread.
    this.repository.replaceAll(streams);
  }
  
  public void loadArchived() {
    // Each call adds a new subscription. Overlapping calls all post, so observers keep the list
    // from whichever query finishes last.
    Disposable disposable = this.repository.getArchived().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(streams -> postArchived(streams), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }
  
  public void loadByCategory(String categoryId) {
    Disposable disposable = this.repository.getByCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(streams -> postCategoryStreams(streams), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }
  
  public void loadFavorites() {
    Disposable disposable = this.repository.getFavorites().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(streams -> postFavorites(streams), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }
  
  public void searchStreams(String name) {
    Disposable disposable = this.repository.search(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(streams -> postSearchResults(streams), throwable -> logError(throwable));
    this.disposables.add(disposable);
  }

  /**
   * Alias for searchStreams.
   */
  public void setSearchQuery(String name) {
    searchStreams(name);
  }
}
