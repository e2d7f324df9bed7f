/*
 * Runs a one-row Room query against the DAO's database and maps the first row to a VodStream, as
 * the body of an RxJava Single. Columns are read by name, nullable integer columns become null,
 * and favorite becomes a boolean by comparison with zero. An empty result raises
 * EmptyResultSetException instead of returning null, so the Single fails rather than emitting
 * nothing. The pooled statement is returned to Room only when this object is finalized.
 */
package com.britetro.snaptv.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import com.britetro.snaptv.model.VodStream;

import java.util.concurrent.Callable;

class LatestVodQuery implements Callable<VodStream> {
    final RoomSQLiteQuery query;
    final VodDaoImpl dao;

    @Override // java.util.concurrent.Callable
    public VodStream call() throws Exception {
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        Cursor query = dao.database.query(this.query);
        try {
            // Indexes are looked up once by name; getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks any of these columns.
            int idIndex = query.getColumnIndexOrThrow("id");
            int numIndex = query.getColumnIndexOrThrow("num");
            int nameIndex = query.getColumnIndexOrThrow("name");
            int streamTypeIndex = query.getColumnIndexOrThrow("streamType");
            int streamIdIndex = query.getColumnIndexOrThrow("streamId");
            int streamIconIndex = query.getColumnIndexOrThrow("streamIcon");
            int ratingIndex = query.getColumnIndexOrThrow("rating");
            int rating5basedIndex = query.getColumnIndexOrThrow("rating5based");
            int addedIndex = query.getColumnIndexOrThrow("added");
            int categoryIdIndex = query.getColumnIndexOrThrow("categoryId");
            int containerExtensionIndex = query.getColumnIndexOrThrow("containerExtension");
            int customSidIndex = query.getColumnIndexOrThrow("customSid");
            int directSourceIndex = query.getColumnIndexOrThrow("directSource");
            int favoriteIndex = query.getColumnIndexOrThrow("favorite");
            // Only the first row is read, and a cursor with no rows yields null. num and streamId
            // are checked with isNull so SQL NULL becomes a null Integer rather than 0; favorite
            // is stored as an integer, so 1 maps to true and 0 to false.
            VodStream vodStream = query.moveToFirst() ? new VodStream(query.getInt(idIndex), query.isNull(numIndex) ? null : Integer.valueOf(query.getInt(numIndex)), query.getString(nameIndex), query.getString(streamTypeIndex), query.isNull(streamIdIndex) ? null : Integer.valueOf(query.getInt(streamIdIndex)), query.getString(streamIconIndex), query.getString(ratingIndex), query.getString(rating5basedIndex), query.getString(addedIndex), query.getString(categoryIdIndex), query.getString(containerExtensionIndex), query.getString(customSidIndex), query.getString(directSourceIndex), query.getInt(favoriteIndex) != 0) : null;
            if (vodStream == null) {
                // A Single cannot emit null, so throwing here makes the Single deliver an error
                // instead.
                throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
            }
            return vodStream;
        } finally {
            query.close();
        }
    }

    @Override // java.lang.Object
    protected void finalize() {
        // The statement is released here rather than after call(), because every subscription runs
        // call() again with the same statement.
        this.query.release();
    }

    LatestVodQuery(VodDaoImpl vodDaoImpl, RoomSQLiteQuery statement) {
        this.dao = vodDaoImpl;
        this.query = statement;
    }
}
