package com.britetro.snaptv.database.livecat;

/**
 * Marker interface with no methods; LiveCatRepository implements it.
 */
public interface LiveCatDataSource {
}
