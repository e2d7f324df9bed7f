/*
 * Declares the storage operations on VodStream rows: bulk insert, delete all, and reactive reads
 * of every row, the first row, one category, or a name search.
 */
package com.britetro.snaptv.database.dao;

import com.britetro.snaptv.model.VodStream;
import io.reactivex.Single;

import java.util.List;

public abstract class VodDao {

    abstract void insertAll(List<VodStream> items);

    abstract void deleteAll();

    abstract Single<List<VodStream>> getAll();

    abstract Single<VodStream> getFirst();

    abstract Single<List<VodStream>> getByCategory(String categoryId);

    abstract Single<List<VodStream>> searchByName(String searchInput);

    /**
     * The delete runs first, so afterwards the table holds only the given items and never old rows
     * mixed with new ones.
     */
    void replaceAll(List<VodStream> items) {
        deleteAll();
        insertAll(items);
    }

}
