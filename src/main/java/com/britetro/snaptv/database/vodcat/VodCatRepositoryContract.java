/*
 * Marker interface implemented by VodCatRepository; it declares no methods.
 */
package com.britetro.snaptv.database.vodcat;

public interface VodCatRepositoryContract {
}
