/*
 * Holds category summaries for the UI: load subscribes to the repository query on the io
 * scheduler, delivers results on the main thread into a LiveData, and keeps each subscription so
 * onCleared can dispose of it.
 */
package com.britetro.snaptv.database.vodcat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.model.CategorySummary;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VodCatViewModel extends ViewModel {

    private final VodCatRepository repository;
    private CompositeDisposable disposables;
    private MutableLiveData<List<CategorySummary>> vodCats;

    public VodCatViewModel(VodCatDao dao) {
        repository = new VodCatRepository(dao);
        disposables = new CompositeDisposable();
        vodCats = new MutableLiveData<>();
    }

    private void onLoaded(List<CategorySummary> categorySummaries){
        // postValue works from any thread; here the value already arrives on the main thread
        // because of observeOn.
        vodCats.postValue(categorySummaries);
    }

    private void onError(Throwable throwable){
        // Errors are only logged, so observers of vodCats see no change when a load fails.
        Log.d("MovieCatViewModel", String.valueOf(throwable.getMessage()));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any pending load from delivering results after the ViewModel is cleared.
        disposables.dispose();
    }

    public void replaceAll(List<CategorySummary> categorySummaries){
        // Runs synchronously on the calling thread; nothing here moves the database write off it.
        repository.replaceAll(categorySummaries);
    }

    public LiveData<List<CategorySummary>> getVodCats() {
        return vodCats;
    }

    public void load(){
        Disposable disposable = repository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded,this::onError);

        disposables.add(disposable);
    }
}
