/*
 * Passes each call straight to VodDao with no caching or threading: reads return the DAO's lazy
 * Single unchanged, and saveVods runs the DAO's transactional replaceAll on the calling thread.
 */
package com.britetro.snaptv.database.dao;

import com.britetro.snaptv.model.VodStream;

import io.reactivex.Single;

import java.util.List;

public class VodRepository implements VodSource {
    private final VodDao dao;

    public VodRepository(VodDao vodDao) {
        this.dao = vodDao;
    }

    public Single<VodStream> getLatestVod() {
        return this.dao.getFirst();
    }

    public Single<List<VodStream>> getCategoryVods(String categoryId) {
        return this.dao.getByCategory(categoryId);
    }

    /**
     * Runs synchronously; Room throws on the main thread unless the database allows main-thread
     * queries.
     */
    public void saveVods(List<VodStream> vodItems) {
        this.dao.replaceAll(vodItems);
    }

    public Single<List<VodStream>> getRecentVods() {
        return this.dao.getAll();
    }

    public Single<List<VodStream>> searchVods(String query) {
        return this.dao.searchByName(query);
    }
}
