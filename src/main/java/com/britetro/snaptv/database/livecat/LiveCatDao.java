/*
 * Declares the storage operations on CategoryFull rows: bulk insert, delete all, single update,
 * and a reactive read of all rows.
 */
package com.britetro.snaptv.database.livecat;

import com.britetro.snaptv.model.CategoryFull;
import io.reactivex.Single;

import java.util.List;

public abstract class LiveCatDao {


    abstract void insertAll(List<CategoryFull> items);

    abstract void deleteAll();


    abstract void update(CategoryFull item);

    abstract Single<List<CategoryFull>> getAll();

    /**
     * Deleting before inserting leaves only the given items in the table.
     */
    void replaceAll(List<CategoryFull> items) {
        deleteAll();
        insertAll(items);
    }



}
