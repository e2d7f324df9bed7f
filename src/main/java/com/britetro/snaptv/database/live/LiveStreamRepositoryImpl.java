/*
 * Forwards each call straight to the LiveStreamDao it is given and returns the DAO's result
 * unchanged, adding no caching or threading of its own.
 */
package com.britetro.snaptv.database.live;

import com.britetro.snaptv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public class LiveStreamRepositoryImpl implements LiveStreamRepository {
  private final LiveStreamDao dao;
  
  public LiveStreamRepositoryImpl(LiveStreamDao dao) {
    this.dao = dao;
  }
  
  public Single<List<LiveStream>> getFavorites() {
    return this.dao.getFavorites();
  }
  
  public Single<List<LiveStream>> getByCategory(String categoryId) {
    return this.dao.getByCategory(categoryId);
  }
  
  public void insert(LiveStream stream) {
    this.dao.insert(stream);
  }
  
  public void replaceAll(List<LiveStream> streams) {
    this.dao.replaceAll(streams);
  }
  
  public Single<List<LiveStream>> getArchived() {
    return this.dao.getArchived();
  }
  
  /**
   * Search is the DAO's getByName, a substring match on the name column.
   */
  public Single<List<LiveStream>> search(String name) {
    return this.dao.getByName(name);
  }
}
