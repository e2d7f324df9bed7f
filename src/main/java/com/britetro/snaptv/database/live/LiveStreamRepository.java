/*
 * Declares no methods; LiveStreamRepositoryImpl implements it.
 */
package com.britetro.snaptv.database.live;

public interface LiveStreamRepository {}
