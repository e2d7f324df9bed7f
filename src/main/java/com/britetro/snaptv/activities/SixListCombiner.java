/*
 * Singleton RxJava Function6 that packs six emitted lists, in argument order, into one
 * ContentLists, which suits a combine step over six list sources.
 */
package com.britetro.snaptv.activities;

import com.britetro.snaptv.api.ContentLists;

import io.reactivex.functions.Function6;

import java.util.List;

public final class SixListCombiner implements Function6 {
    public static final SixListCombiner INSTANCE = new SixListCombiner();

    private SixListCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The raw casts throw ClassCastException if any argument is not a List.
        return new ContentLists((List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6);
    }
}
