package com.britetro.snaptv.model;

// Row of item_settings_table: the saved favourite/lock flags and order of a channel (origin 1) or category (origin 2).
// Writers pass the channel's favourite star as isFavorite and its lock as isLocked, so the UI getters
// getVisible() (favourite star) and getFavorite() (lock) read the isFavorite and isLocked columns.
public class ChannelState {
    private int id;
    private String entityId;
    private int itemOrder;
    private boolean isFavorite;
    private boolean isLocked;
    private int origin;

    public ChannelState(int id, String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.id = id;
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public ChannelState(String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public int getOrigin() {
        return origin;
    }

    public String getItemId() {
        return entityId;
    }

    public String getStreamId() {
        return entityId;
    }

    public int getItemType() {
        return origin;
    }

    public int getType() {
        return origin;
    }

    public int getPosition() {
        return itemOrder;
    }

    public boolean getLocked() {
        return isLocked;
    }

    public boolean getVisible() {
        return isFavorite;
    }

    public boolean getFavorite() {
        return isLocked;
    }
}
