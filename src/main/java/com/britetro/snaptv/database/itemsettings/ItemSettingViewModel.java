/*
 * Exposes stored settings to the UI through LiveData and forwards saves to the repository.
 * loadSettings reads on an IO thread, then publishes the list on the main thread, since
 * LiveData.setValue must be called there. Subscriptions are collected and disposed when the model
 * is cleared, so a late result is not published.
 */
package com.britetro.snaptv.database.itemsettings;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.ChannelState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ItemSettingViewModel extends ViewModel {
    private CompositeDisposable disposables;
    private MutableLiveData<List<ChannelState>> settingsLiveData;
    private ItemSettingRepository repository;

    public ItemSettingViewModel(ItemSettingDao dao) {
        this.repository = new ItemSettingRepository(dao);
        this.disposables = new CompositeDisposable();
        this.settingsLiveData = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending loads, so publishSettings is not called after clearing.
        this.disposables.dispose();
    }

    private void publishSettings(List<ChannelState> settings) {
        this.settingsLiveData.setValue(settings);
    }

    private void logError(final Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.d("ItemSettingsViewModel", String.valueOf(e.getMessage()));
    }

    public void loadSettings(final int origin) {
        // Each call starts a new read; if two overlap, the one that finishes last sets the value.
        final Disposable s = this.repository.getByOrigin(origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::publishSettings, this::logError);
        this.disposables.add(s);
    }

    public void saveSetting(ChannelState settings) {
        // Writes run synchronously on the calling thread, blocking it until the database
        // transaction ends.
        this.repository.upsert(settings);
    }

    public void saveSettings(List<ChannelState> settingsList) {
        this.repository.upsertAll(settingsList);
    }

    public LiveData<List<ChannelState>> getSettings() {
        return this.settingsLiveData;
    }
}
