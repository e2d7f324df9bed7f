/*
 * Butter Knife view binding for LiveActivityVlc. The constructor finds each required view in the
 * inflated layout, casts it and stores it in the activity's fields. It also attaches item,
 * long-press and click listeners that call back into the activity, and keeps the three
 * listener-carrying views so unbind can detach them. unbind nulls every field it set and removes
 * every listener; a second call throws.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class LiveActivityVlc_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    private LiveActivityVlc target;
    /**
     * Kept only so unbind can remove the item and long-press listeners from the channel list.
     */
    private View channelsView;
    private View packagesView;
    private View searchButton;

    public LiveActivityVlc_ViewBinding(LiveActivityVlc liveActivityVlc, View view) {
        this.target = liveActivityVlc;
        // findRequiredView throws, quoting this description, when R.id.rv_channels is absent, so a
        // layout without it cannot be bound.
        View channels = Utils.findRequiredView(view, R.id.rv_channels, "field 'channelsRV', method 'onChannelItemClick', and method 'onLongChannelItemClick'");
        // castView checks that the view is a ListView and names the field in its error otherwise;
        // the untyped reference is still used for listener wiring below.
        liveActivityVlc.channelsRV = Utils.castView(channels, R.id.rv_channels, "field 'channelsRV'", ListView.class);

        this.channelsView = channels;
        // Item and long-press handlers are set through the AdapterView interface; each listener
        // receives both this binding and the activity.
        AdapterView adapterView = (AdapterView) channels;
        adapterView.setOnItemClickListener(new LiveChannelItemClickListener(this, liveActivityVlc));
        adapterView.setOnItemLongClickListener(new LiveChannelLongClickListener(this, liveActivityVlc));

        // findRequiredViewAsType does lookup and cast in one step, used for views that need a
        // field but no listener.
        liveActivityVlc.mVideoLayout = Utils.findRequiredViewAsType(view, R.id.video_layout, "field 'mVideoLayout'",
                VLCVideoLayout.class);
        // mRootView is stored as a plain View, so no cast is applied.
        liveActivityVlc.mRootView = Utils.findRequiredView(view, R.id.player_root, "field 'mRootView'");
        liveActivityVlc.menuLayout = Utils.findRequiredViewAsType(view, R.id.menu_layout, "field 'menuLayout'",
                ConstraintLayout.class);
        liveActivityVlc.menuLayout2 = Utils.findRequiredViewAsType(view, R.id.tools_layout, "field 'menuLayout2'",
                ConstraintLayout.class);
        liveActivityVlc.mChannelNumber = Utils.findRequiredViewAsType(view, R.id.channelNumber, "field 'mChannelNumber'",
                TextView.class);
        liveActivityVlc.mChannelName = Utils.findRequiredViewAsType(view, R.id.channelName, "field 'mChannelName'", TextView.class);
        liveActivityVlc.mChannelGroup = Utils.findRequiredViewAsType(view, R.id.channelGroup, "field 'mChannelGroup'", TextView.class);
        liveActivityVlc.mChannelImage = Utils.findRequiredViewAsType(view, R.id.iv_channel_image, "field 'mChannelImage'", ImageView.class);
        liveActivityVlc.channelDetailsLayout = Utils.findRequiredViewAsType(view, R.id.channel_details_layout, "field 'channelDetailsLayout'", ConstraintLayout.class);
        liveActivityVlc.search_key = Utils.findRequiredViewAsType(view, R.id.input_key, "field 'search_key'", TextView.class);
        liveActivityVlc.epgStart = Utils.findRequiredViewAsType(view, R.id.epg_start, "field 'epgStart'", TextView.class);
        liveActivityVlc.epgEnd = Utils.findRequiredViewAsType(view, R.id.epg_end, "field 'epgEnd'", TextView.class);
        liveActivityVlc.epgTitle = Utils.findRequiredViewAsType(view, R.id.egp_title, "field 'epgTitle'", TextView.class);
        liveActivityVlc.epgDescription = Utils.findRequiredViewAsType(view, R.id.egp_description, "field 'epgDescription'", TextView.class);

        // The packages list is bound like the channel list: typed field, retained raw view, and
        // both item and long-press listeners.
        View packages = Utils.findRequiredView(view, R.id.rv_packages,
                "field 'packagesRV', method 'onPackageItemClick', and method 'onLongCategoryItemClick'");

        liveActivityVlc.packagesRV = Utils.castView(packages, R.id.rv_packages, "field 'packagesRV'", ListView.class);

        this.packagesView = packages;
        ((AdapterView) packages).setOnItemClickListener(new PackageItemClickListener(this, liveActivityVlc));
        ((AdapterView) packages).setOnItemLongClickListener(new CategoryLongClickListener(this, liveActivityVlc));

        liveActivityVlc.loadingProgress = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loadingProgress'",
                ProgressBar.class);
        liveActivityVlc.searchView = Utils.findRequiredViewAsType(view, R.id.channel_search_view, "field 'searchView'",
                SearchView.class);
        liveActivityVlc.selectTracksButton = Utils.findRequiredViewAsType(view, R.id.track_selector, "field 'selectTracksButton'", Button.class);
        // The search button gets no activity field; it is looked up only to attach
        // SearchButtonClickListener and kept in searchButton for unbind.
        View search = Utils.findRequiredView(view, R.id.btn_search, "method 'onSearchButtonClick'");
        this.searchButton = search;
        search.setOnClickListener(new SearchButtonClickListener(this, liveActivityVlc));
    }

    @Override
    public void unbind() {
        LiveActivityVlc liveActivityVlc = this.target;
        // target is cleared first, so any later call finds it null and falls through to the
        // exception below.
        if (liveActivityVlc != null) {
            this.target = null;
            liveActivityVlc.channelsRV = null;
            liveActivityVlc.mVideoLayout = null;
            liveActivityVlc.mRootView = null;
            liveActivityVlc.menuLayout = null;
            liveActivityVlc.menuLayout2 = null;
            liveActivityVlc.mChannelNumber = null;
            liveActivityVlc.mChannelName = null;
            liveActivityVlc.mChannelGroup = null;
            liveActivityVlc.mChannelImage = null;
            liveActivityVlc.channelDetailsLayout = null;
            liveActivityVlc.search_key = null;
            liveActivityVlc.epgStart = null;
            liveActivityVlc.epgEnd = null;
            liveActivityVlc.epgTitle = null;
            liveActivityVlc.epgDescription = null;
            liveActivityVlc.packagesRV = null;
            liveActivityVlc.loadingProgress = null;
            liveActivityVlc.searchView = null;
            liveActivityVlc.selectTracksButton = null;

            ((AdapterView) this.channelsView).setOnItemClickListener(null);
            ((AdapterView) this.channelsView).setOnItemLongClickListener(null);
            // Both AdapterView listeners were just removed, since each was built holding the
            // activity; only then is the stored view reference dropped.
            this.channelsView = null;

            ((AdapterView) this.packagesView).setOnItemClickListener(null);
            ((AdapterView) this.packagesView).setOnItemLongClickListener(null);
            // The packages list is released the same way, with its item and long-press listeners
            // removed first.
            this.packagesView = null;

            this.searchButton.setOnClickListener(null);
            this.searchButton = null;
            return;
        }

        // Reached only when target is already null, meaning unbind has run before on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
