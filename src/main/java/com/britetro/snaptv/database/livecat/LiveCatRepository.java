package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;
import e.a.v;

import java.util.List;

public class LiveCatRepository implements LiveCatDataSource {
    private final LiveCatDao dao;

    public LiveCatRepository( LiveCatDao dao) {
        this.dao = dao;
    }

    public v<List<CategoryFull>> getAll() {
        return dao.getAll();
    }

    public void update(CategoryFull item) {
        dao.update(item);
    }

    public void replaceAll(List<CategoryFull> items) {
        dao.replaceAll(items);
    }
}
