/*
 * Implements VodDao over vod_table with Room. Read methods acquire a pooled RoomSQLiteQuery, bind
 * arguments and wrap a callable in Single.fromCallable, so no SQL runs until something subscribes.
 * Write methods run on the caller's thread inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. The adapters and the shared clear
 * statement are built once here and reused on every call.
 */
package com.britetro.snaptv.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.snaptv.model.VodStream;

import io.reactivex.Single;

import java.util.List;

public final class VodDaoImpl extends VodDao {
    /**
     * Package-visible so the query callables in this package can run their statements against it.
     */
    final RoomDatabase database;
    private final EntityInsertionAdapter<VodStream> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<VodStream> deleteAdapter;
    private final SharedSQLiteStatement clearStatement;

    public VodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VodInsertAdapter(this, database);
        this.deleteAdapter = new VodUpdateAdapter(this, database);
        this.clearStatement = new VodDeleteAllStatement(this, database);
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    Single<List<VodStream>> getByCategory(String categoryId) {
        // The second argument to acquire is the number of bind arguments; placeholders are
        // numbered from 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table where categoryId=? ORDER BY added desc", 1);
        // A null id binds SQL NULL, and categoryId = NULL matches no row, so the Single emits an
        // empty list.
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }
        return Single.fromCallable(new VodItemsQueryCallableAlt(this, statement));
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    void deleteAll() {
        // The statement is borrowed from the shared pool and given back in finally, after the
        // transaction ends, whether or not the delete succeeded.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    void replaceAll(List<VodStream> list) {
        this.database.beginTransaction();
        try {
            // Running the inherited replaceAll inside one transaction makes its steps commit
            // together; any exception skips setTransactionSuccessful, so endTransaction rolls
            // back.
            super.replaceAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    Single<VodStream> getFirst() {
        // LIMIT 1 means the callable sees at most one row, and an empty table fails the Single
        // with EmptyResultSetException.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table ORDER BY added desc limit 1", 0);
        return Single.fromCallable(new LatestVodQuery(this, statement));
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    Single<List<VodStream>> searchByName(String query) {
        // The term is placed between % wildcards in SQL, so "war" matches any name containing it;
        // % or _ in the term also act as wildcards, and a null term makes the pattern NULL, which
        // matches nothing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table where name LIKE '%'|| ? || '%'", 1);
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        return Single.fromCallable(new VodItemsQueryCallable(this, statement));
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    void insertAll(List<VodStream> vods) {
        this.database.beginTransaction();
        try {
            // All items are inserted in a single transaction, so a failure part way leaves none of
            // them stored.
            this.insertionAdapter.insert(vods);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.britetro.snaptv.database.dao.VodDao
    Single<List<VodStream>> getAll() {
        // This query returns only the ten newest rows by added, not the whole table.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from vod_table ORDER BY added desc limit 10", 0);
        return Single.fromCallable(new RecentVodsQuery(this, statement));
    }
}
