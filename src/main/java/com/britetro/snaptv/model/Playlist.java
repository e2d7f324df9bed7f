/*
 * A mutable holder of a name, a URL string and a list of EpgEntry objects. setItems stores the
 * given list by reference, and getItems returns that same list, or null until it is set.
 */
package com.britetro.snaptv.model;

import java.util.List;

public class Playlist {
    private String name;
    private String url;
    private List<EpgEntry> items;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setItems(List<EpgEntry> items) {
        this.items = items;
    }

    public List<EpgEntry> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
