package com.britetro.snaptv.database.vodcat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.britetro.snaptv.model.CategorySummary;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class VodCatViewModel extends z {

    private final VodCatRepository repository;
    private a_2 disposables;
    private r<List<CategorySummary>> vodCats;

    public VodCatViewModel(VodCatDao dao) {
        repository = new VodCatRepository(dao);
        disposables = new a_2();
        vodCats = new r<>();
    }

    private void onLoaded(List<CategorySummary> categorySummaries){
        vodCats.a(categorySummaries);
    }

    private void onError(Throwable throwable){
        Log.d("MovieCatViewModel",throwable.getMessage());
    }


    @Override
    protected void a() {
        super.a();
        disposables.a();
    }

    public void replaceAll(List<CategorySummary> categorySummaries){
        repository.replaceAll(categorySummaries);
    }

    public LiveData<List<CategorySummary>> getVodCats() {
        return vodCats;
    }

    public void load(){
        b_2 disposable = repository.getAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::onLoaded,this::onError);

        disposables.b(disposable);
    }
}
