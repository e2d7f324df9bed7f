/*
 * Empty marker interface implemented by SeriesCategoryRepositoryImpl; it declares no methods.
 */
package com.britetro.snaptv.database.seriescategory;

public interface SeriesCategoryRepository {}
