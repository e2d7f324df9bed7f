/*
 * Looks up the RecyclerView in the inflated layout, assigns it to OnDemandFragment's field and
 * throws if it is missing or of the wrong type. unbind clears that field and rejects a second
 * call.
 */
package com.britetro.snaptv.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class OnDemandFragment_ViewBinding implements Unbinder {
    private OnDemandFragment target;

    public OnDemandFragment_ViewBinding(OnDemandFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.movies_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OnDemandFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference first, so a repeated unbind fails the null check
        // above.
        this.target = null;
        target.mRecyclerView = null;
    }
}
