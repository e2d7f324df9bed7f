/*
 * Declares the live-stream table operations; the one concrete method replaces the table's contents
 * by deleting all rows before inserting the new list.
 */
package com.britetro.snaptv.database.live;

import com.britetro.snaptv.model.LiveStream;

import io.reactivex.Single;

import java.util.List;

public abstract class LiveStreamDao {

    abstract void insert(LiveStream stream);

    abstract void insertAll(List<LiveStream> streams);

    abstract Single<List<LiveStream>> getFavorites();

    void replaceAll(List<LiveStream> streams) {
        // Clearing first means streams missing from the new list are dropped rather than kept.
        deleteAll();
        insertAll(streams);
    }

    abstract Single<List<LiveStream>> getArchived();

    abstract Single<List<LiveStream>> getByName(final String filter);

    abstract Single<List<LiveStream>> getByCategory(final String categoryId);

    abstract void deleteAll();
}
