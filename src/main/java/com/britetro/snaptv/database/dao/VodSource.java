/*
 * Empty interface implemented by VodRepository; it declares no methods.
 */
package com.britetro.snaptv.database.dao;

public interface VodSource {
}
