/*
 * Empty marker interface implemented by MovieRepositoryImpl; it declares no methods.
 */
package com.britetro.snaptv.database.series;

public interface MovieRepository {}
