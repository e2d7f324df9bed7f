/*
 * Thin pass-through that forwards reads and upserts to the settings DAO unchanged, on the calling
 * thread.
 */
package com.britetro.snaptv.database.itemsettings;

import com.britetro.snaptv.model.ChannelState;

import io.reactivex.Single;

import java.util.List;

public class ItemSettingRepository implements ItemSettingSource {
    private final ItemSettingDao dao;

    public ItemSettingRepository(ItemSettingDao dao) {
        this.dao = dao;
    }

    /**
     * Returns the DAO's deferred Single; the query runs only when it is subscribed.
     */
    public Single<List<ChannelState>> getByOrigin(int origin) {
        return dao.getByOrigin(origin);
    }

    public void upsert(ChannelState channelState) {
        dao.upsert(channelState);
    }

    public void upsertAll(List<ChannelState> settingsList) {
        dao.upsertAll(settingsList);
    }
}
