package com.britetro.snaptv.database.live;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.LiveStream;

import e.a.a.b.b_2;
import e.a.b.a_2;

import java.util.List;

public class LiveStreamViewModel extends z {
  private androidx.lifecycle.r<List<LiveStream>> archivedStreams;
  
  private androidx.lifecycle.r<List<LiveStream>> categoryStreams;
  
  private a_2 disposables;
  
  private androidx.lifecycle.r<List<LiveStream>> favoriteStreams;
  
  private final LiveStreamRepositoryImpl repository;
  
  private androidx.lifecycle.r<List<LiveStream>> searchResults;
  
  public LiveStreamViewModel(LiveStreamDao dao) {
    this.repository = new LiveStreamRepositoryImpl(dao);
    this.disposables = new a_2();
    this.archivedStreams = new androidx.lifecycle.r<>();
    this.categoryStreams = new androidx.lifecycle.r<>();
    this.searchResults = new androidx.lifecycle.r<>();
    this.favoriteStreams = new androidx.lifecycle.r<>();
  }
  
  private void logError(Throwable throwable) {
    Log.d("LiveViewModel", throwable.getMessage());
  }
  
  private void postArchived(List<LiveStream> streams) {
    this.archivedStreams.a(streams);
  }
  
  private void postCategoryStreams(List<LiveStream> streams) {
    this.categoryStreams.a(streams);
  }
  
  private void postFavorites(List<LiveStream> streams) {
    this.favoriteStreams.b(streams);
  }
  
  private void postSearchResults(List<LiveStream> streams) {
    this.searchResults.b(streams);
  }
  
  @Override
  protected void a() {
    super.a();
    this.disposables.a();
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
  
  public void insert(LiveStream stream) {
    this.repository.insert(stream);
  }
  
  public void insertAll(List<LiveStream> streams) {
    this.repository.replaceAll(streams);
  }
  
  public void loadArchived() {
    e.a.b.b_2 disposable = this.repository.getArchived().b(e.a.i.b_2.b()).a(b_2.a())
        .a(streams -> postArchived(streams), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }
  
  public void loadByCategory(String categoryId) {
    this.repository.getByCategory(categoryId).b(e.a.i.b_2.b()).a(b_2.a())
        .a(streams -> postCategoryStreams(streams), throwable -> logError(throwable));
  }
  
  public void loadFavorites() {
    e.a.b.b_2 disposable = this.repository.getFavorites().b(e.a.i.b_2.b()).a(b_2.a())
        .a(streams -> postFavorites(streams), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }
  
  public void searchStreams(String name) {
    e.a.b.b_2 disposable = this.repository.search(name).b(e.a.i.b_2.b()).a(b_2.a())
        .a(streams -> postSearchResults(streams), throwable -> logError(throwable));
    this.disposables.b(disposable);
  }
}
