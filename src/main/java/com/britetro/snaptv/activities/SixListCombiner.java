package com.britetro.snaptv.activities;

import com.britetro.snaptv.api.ContentLists;

import e.a.d.j;

import java.util.List;

public final class SixListCombiner implements j {
    public static final SixListCombiner INSTANCE = new SixListCombiner();

    private SixListCombiner() {
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return new ContentLists((List) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6);
    }
}
