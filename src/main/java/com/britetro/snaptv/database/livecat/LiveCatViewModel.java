package com.britetro.snaptv.database.livecat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.CategoryFull;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class LiveCatViewModel extends z {

    private final LiveCatRepository repository;
    private r<List<CategoryFull>> liveData;
    private a_2 disposables;

    public LiveCatViewModel(LiveCatDao dao){
        repository = new LiveCatRepository(dao);
        disposables = new a_2();
        liveData = new r<>();
    }

    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    private void onError(Throwable e) {
        Log.d("LiveCatViewModel",  e.getMessage() );
    }

    private void postItems(List<CategoryFull> fileModels) {
        liveData.a(fileModels);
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
    public void loadItems() {
        b_2 disposable = repository.getAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::postItems, this::onError);
        disposables.b(disposable);
    }

}
