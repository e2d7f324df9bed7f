/*
 * Holds the epg_listings array of the EPG reply; the list stays null when the key is absent.
 */
package com.britetro.snaptv.response;

import com.britetro.snaptv.response.epg.EpgListing;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("epg_listings")
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }

}
