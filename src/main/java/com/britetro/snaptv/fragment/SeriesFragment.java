package com.britetro.snaptv.fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.ViewModelProviders;

import com.master.websnapp.R;
import com.britetro.snaptv.activities.SeriesDetailsActivity;
import com.britetro.snaptv.adapter.SeriesAdapter;
import com.britetro.snaptv.database.series.MovieViewModel;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.model.Category;
import com.britetro.snaptv.model.Series;
import com.britetro.snaptv.utils.Prefs;

import java.util.List;

public class SeriesFragment extends BaseFragment implements SeriesAdapter.OnItemClickListener {
    SeriesAdapter seriesAdapter;
    ViewModelFactory viewModelFactory;
    HorizontalGridView mSeriesRV;
    RadioGroup radioGroup;
    SearchView searchView;

    MovieViewModel viewModel;
    private SeriesCategoryViewModel categoriesViewModel;
    private String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_series;
    }

    /**
     * One radio button per category. Button ids are the list positions 0 to n-1, so id 0 is the
     * first category.
     */
    public void showCategories(List<Category> categories) {
        for (int i = 0; i < categories.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(categories.get(i).getCategoryName());
            radioButton.setId(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(Prefs.dpToPx(getActivity(), 3.0F), Prefs.dpToPx(getActivity(), 3.0F), Prefs.dpToPx(getActivity(), 3.0F), 0);
            radioGroup.addView(radioButton, params);
        }

        // Set after the buttons are added but before check(0), so the initial check already
        // triggers the listener.
        radioGroup.setOnCheckedChangeListener(new CategoryCheckedListener(this, categories));

        // An empty list leaves nothing checked and does not request focus.
        if (categories.size() > 0) {
            radioGroup.check(0);
            radioGroup.requestFocus();
        }
    }

    /**
     * Asks for the soft keyboard on view; does nothing if the input service is unavailable.
     */
    public void highlightFocusedView(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Remembers the id so that loadSeries can reload the same category later.
     */
    public void filterByCategory(String categoryId) {
        this.categoryId = categoryId;
        viewModel.loadByCategory(categoryId);
        // Old observers are removed first, so switching categories never stacks observers.
        viewModel.getCategorySeries().removeObservers(this);
        viewModel.getCategorySeries().observe(this, new SeriesListObserver(this));
    }

    // Reloads the series of the chosen category (after the search box is cleared)
    public void loadSeries() {
        // Uses the id from the last filterByCategory call, which is null if no category has been
        // picked yet.
        viewModel.loadByCategory(categoryId);
        viewModel.getCategorySeries().removeObservers(this);
        viewModel.getCategorySeries().observe(this, new SeriesAdapterObserver(this));
    }

    private void setupSearchView() {
        EditText searchPlate = searchView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchPlate.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView icon = searchView.findViewById(R.id.search_close_btn);
        icon.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView iconSearch = searchView.findViewById(R.id.search_button);
        iconSearch.setImageResource(R.drawable.ic_search_white_24dp);
        // Expands the search box, and clearFocus keeps it from taking focus and raising the
        // keyboard on start.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SeriesSearchListener(this));
        searchView.setOnQueryTextFocusChangeListener(new SeriesFocusListener(this));
    }

    private void loadCategories() {
        categoriesViewModel.loadCategories();
        // Observes with the view lifecycle, so the observer stops when the view is destroyed.
        categoriesViewModel.getCategories().observe(getViewLifecycleOwner(), new CategoryObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here because viewModelFactory is injected in onCreate, which runs before this.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        categoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        setupRecyclerView();
        setupSearchView();
        loadCategories();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public void onItemClick(View clickedView, int position) {
        Series series = seriesAdapter.getSeriesItem(position);

        Intent intent = new Intent(getActivity(), SeriesDetailsActivity.class);
        // Requires a non-null series id; it is passed on as a string extra.
        intent.putExtra("id", series.getSeriesId().toString());

        // The shared-element transition needs iv_poster in the clicked item and the same
        // transition name in the details screen.
        Bundle options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                clickedView.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster)
        ).toBundle();
        startActivity(intent, options);
    }

    public void setupRecyclerView() {
        seriesAdapter = new SeriesAdapter(getActivity(), this);
        mSeriesRV.setAdapter(seriesAdapter);
        // Lays the horizontal grid out in two rows.
        mSeriesRV.setNumRows(2);
        mSeriesRV.setHasFixedSize(true);
    }
}
