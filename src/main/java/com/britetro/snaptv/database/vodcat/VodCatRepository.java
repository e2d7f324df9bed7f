/*
 * Passes category replace and load calls straight to the DAO, adding no caching or threading of
 * its own, so callers choose the scheduler.
 */
package com.britetro.snaptv.database.vodcat;

import com.britetro.snaptv.model.CategorySummary;

import io.reactivex.Single;

import java.util.List;

public class VodCatRepository implements VodCatRepositoryContract {

    private final VodCatDao dao;

    public VodCatRepository(VodCatDao dao){
        this.dao = dao;
    }

    public void replaceAll(List<CategorySummary> categorySummaries) {
        dao.replaceAll(categorySummaries);
    }

    public Single<List<CategorySummary>> getAll() {
        return dao.getAll();
    }
}
