/*
 * Stores per-channel settings rows keyed by entity id and origin, and builds two upserts on top of
 * the abstract queries. Each upsert first counts rows with the same entity id and origin, then
 * updates them if the count is above zero or inserts the object otherwise. upsertAll refreshes
 * order and lock only, while upsert also writes the favorite flag. Subclasses supply the SQL and
 * can wrap the upserts in a transaction.
 */
package com.britetro.snaptv.database.itemsettings;

import com.britetro.snaptv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public abstract class ItemSettingDao {
    abstract int countByEntityAndOrigin(String entityId, int origin);

    abstract Single<List<ChannelState>> getByOrigin(int origin);

    abstract void insert(ChannelState channelState);

    abstract void updateFlags(int itemOrder, boolean isFavorite, boolean isLocked, String entityId, int origin);

    abstract void updateLock(int itemOrder, boolean isLocked, String entityId, int origin);

    // Existing rows keep their favorite flag; only order and lock state are refreshed.
    void upsertAll(List<ChannelState> settingsList) {
        for (ChannelState settings : settingsList) {
            // A count above zero means at least one row matches; the update that follows changes
            // every matching row, not just one.
            final int count = countByEntityAndOrigin(settings.getEntityId(), settings.getOrigin());
            if (count > 0) {
                updateLock(settings.getItemOrder(), settings.isLocked(), settings.getEntityId(), settings.getOrigin());
            } else {
                insert(settings);
            }
        }
    }

    /**
     * Unlike upsertAll, an existing row also takes the caller's favorite flag, so this is the path
     * for saving a favorite toggle.
     */
    void upsert(ChannelState settings) {
        final int count = countByEntityAndOrigin(settings.getEntityId(), settings.getOrigin());
        if (count > 0) {
            updateFlags(settings.getItemOrder(), settings.isFavorite(), settings.isLocked(), settings.getEntityId(), settings.getOrigin());
        } else {
            insert(settings);
        }
    }
}
