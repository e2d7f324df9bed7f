package com.britetro.snaptv.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

/**
 * ButterKnife binding for SeriesFragment: the constructor stores the series grid, radio group and
 * search view found in the source view into the fragment's fields. unbind nulls them, and it can
 * run only once.
 */
public class SeriesFragment_ViewBinding implements Unbinder {
    private SeriesFragment target;

    public SeriesFragment_ViewBinding(SeriesFragment target, View source) {
        this.target = target;
        target.mSeriesRV = Utils.findRequiredViewAsType(source, R.id.rv_series, "field 'mSeriesRV'", HorizontalGridView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pac_content, "field 'radioGroup'", RadioGroup.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        SeriesFragment target = this.target;
        // target is cleared by the first unbind, so a repeated call fails here instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSeriesRV = null;
        target.radioGroup = null;
        target.searchView = null;
    }
}
