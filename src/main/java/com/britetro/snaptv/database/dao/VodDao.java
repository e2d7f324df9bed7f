package com.britetro.snaptv.database.dao;

import com.britetro.snaptv.model.VodStream;
import e.a.v;

import java.util.List;

public abstract class VodDao {

    abstract void insertAll(List<VodStream> items);

    abstract void deleteAll();

    abstract v<List<VodStream>> getAll();

    abstract v<VodStream> getFirst();

    abstract v<List<VodStream>> getByCategory(String categoryId);

    abstract v<List<VodStream>> searchByName(String searchInput);

    void replaceAll(List<VodStream> items) {
        deleteAll();
        insertAll(items);
    }

}
