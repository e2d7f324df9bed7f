package com.britetro.snaptv.database.itemsettings;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.ChannelState;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class ItemSettingViewModel extends z {
    private a_2 disposables;
    private r<List<ChannelState>> settingsLiveData;
    private ItemSettingRepository repository;

    public ItemSettingViewModel(ItemSettingDao dao) {
        this.repository = new ItemSettingRepository(dao);
        this.disposables = new a_2();
        this.settingsLiveData = new r<>();
    }

    @Override
    protected void a() {
        super.a();
        this.disposables.a();
    }

    private void publishSettings(List<ChannelState> settings) {
        this.settingsLiveData.b(settings);
    }

    private void logError(final Throwable e) {
        Log.d("ItemSettingsViewModel", e.getMessage());
    }

    public void loadSettings(final int origin) {
        final b_2 s = this.repository.getByOrigin(origin)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a()).a(this::publishSettings, this::logError);
        this.disposables.b(s);
    }

    public void saveSetting(ChannelState settings) {
        this.repository.upsert(settings);
    }

    public void saveSettings(List<ChannelState> settingsList) {
        this.repository.upsertAll(settingsList);
    }

    public LiveData<List<ChannelState>> getSettings() {
        return this.settingsLiveData;
    }
}
