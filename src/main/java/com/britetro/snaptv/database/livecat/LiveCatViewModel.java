/*
 * Holds the live category list for the UI. loadItems reads all categories on the IO scheduler and
 * publishes them through a LiveData, while update and replaceAll write through the repository on
 * the calling thread. Each load subscription is kept in a CompositeDisposable and disposed when
 * the ViewModel is cleared, so a pending read stops delivering after that.
 */
package com.britetro.snaptv.database.livecat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.CategoryFull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveCatViewModel extends ViewModel {

    private final LiveCatRepository repository;
    private MutableLiveData<List<CategoryFull>> liveData;
    private CompositeDisposable disposables;

    public LiveCatViewModel(LiveCatDao dao){
        repository = new LiveCatRepository(dao);
        disposables = new CompositeDisposable();
        liveData = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here cancels any load still running once the ViewModel is cleared.
        disposables.dispose();
    }

    private void onError(Throwable e) {
        // Errors are only logged, and the LiveData keeps its previous value.
        Log.d("LiveCatViewModel", String.valueOf(e.getMessage()));
    }

    private void postItems(List<CategoryFull> fileModels) {
        // Results already arrive on the main thread, but postValue still defers delivery. Several
        // posts before dispatch keep only the last.
        liveData.postValue(fileModels);
    }

    public void update(CategoryFull item){
        repository.update(item);
    }

    public void replaceAll(List<CategoryFull> items){
        repository.replaceAll(items);
    }

    public LiveData<List<CategoryFull>> getLiveData() {
        return liveData;
    }
    /**
     * Each call starts a fresh query, and observers see the new list once it is posted.
     */
    public void loadItems() {
        Disposable disposable = repository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postItems, this::onError);
        disposables.add(disposable);
    }

}
