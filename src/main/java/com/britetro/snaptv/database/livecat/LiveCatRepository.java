/*
 * Forwards live-category reads and writes straight to a LiveCatDao, adding no caching or
 * threading. Callers choose the thread, and update and replaceAll block until the database write
 * finishes.
 */
package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;
import io.reactivex.Single;

import java.util.List;

public class LiveCatRepository implements LiveCatDataSource {
    private final LiveCatDao dao;

    public LiveCatRepository( LiveCatDao dao) {
        this.dao = dao;
    }

    public Single<List<CategoryFull>> getAll() {
        return dao.getAll();
    }

    public void update(CategoryFull item) {
        dao.update(item);
    }

    public void replaceAll(List<CategoryFull> items) {
        dao.replaceAll(items);
    }
}
