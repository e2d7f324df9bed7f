/*
 * Shows video categories as a column of radio buttons, a search box and a two-row horizontal grid
 * of movies. Dagger injects the view-model factory in onCreate, and onViewCreated then creates the
 * view models, sets up the grid and search box and starts loading categories. Categories arrive
 * through CategoriesObserver and become buttons whose checked changes go to
 * CategoryCheckedListener. Searches go through performSearch into the movie view model and return
 * through VodsObserver. Tapping a movie opens its details screen with a shared poster transition.
 */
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
import com.britetro.snaptv.activities.MovieDetailsActivity;
import com.britetro.snaptv.adapter.MovieAdapter;
import com.britetro.snaptv.database.dao.VodViewModel;
import com.britetro.snaptv.database.vodcat.VodCatViewModel;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.model.CategorySummary;
import com.britetro.snaptv.model.VodStream;
import com.britetro.snaptv.utils.Prefs;

import java.util.List;

public class MoviesFragment extends BaseFragment implements MovieAdapter.OnItemClickListener {
    /**
     * Created in setupRecyclerView and read by onItemClick2 to map a clicked position back to its
     * stream.
     */
    MovieAdapter adapter;
    /**
     * Set by Dagger during onCreate; both view models are built from it in onViewCreated, so it
     * must be injected first.
     */
    ViewModelFactory viewModelFactory;
    /**
     * The grid, radio group and search view are assigned by MoviesFragment_ViewBinding and set to
     * null again when it unbinds.
     */
    HorizontalGridView mMoviesRV;
    RadioGroup radioGroup;
    SearchView searchView;

    VodViewModel moviesViewModel;
    String categoryId;
    private VodCatViewModel categoriesViewModel;

    /**
     * These static bridges let the listener and observer classes in this package call the
     * fragment's private showKeyboard, populateCategories and performSearch.
     */
    static void access$2200(MoviesFragment fragment, View view) {
        fragment.showKeyboard(view);
    }

    static void access$2300(MoviesFragment fragment, List list) {
        fragment.populateCategories(list);
    }

    static void access$2500(MoviesFragment fragment, String s) {
        fragment.performSearch(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmen_movies;
    }

    /**
     * Adds one radio button per category, attaches a single checked-change listener over the whole
     * list, then checks the first button if any exist.
     */
    private void populateCategories(List<CategorySummary> categories) {
        for (int i = 0; i < categories.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(categories.get(i).getCategoryName());
            // The button id equals the category's position in the list, so checked id 2 stands for
            // categories.get(2).
            radioButton.setId(i);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Left, top and right margins are 3 dp each, converted to pixels for the current
            // screen; the bottom margin is 0.
            params.setMargins(Prefs.dpToPx(getActivity(), 3.0F), Prefs.dpToPx(getActivity(), 3.0F), Prefs.dpToPx(getActivity(), 3.0F), 0);
            radioGroup.addView(radioButton, params);
        }

        // The listener is attached after all buttons are added, so the check(0) below reaches it
        // and selects the first category.
        radioGroup.setOnCheckedChangeListener(new CategoryCheckedListener(this, categories));

        // With an empty list no button is checked and focus stays where it was.
        if (categories.size() > 0) {
            radioGroup.check(0);
            radioGroup.requestFocus();
        }
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case the keyboard request is skipped.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Passes the query to loadVodsByCategory and then re-observes the category stream list with a
     * new VodsObserver.
     */
    private void performSearch(String q) {
        moviesViewModel.loadVodsByCategory(q);
        // Removing this fragment's earlier observers first keeps repeated searches from each
        // adding another observer to the same LiveData.
        moviesViewModel.getCategoryVods().removeObservers(this);
        moviesViewModel.getCategoryVods().observe(this, new VodsObserver(this));

    }

    /**
     * Recolours the text, hint and both icons inside the AppCompat SearchView, then wires query
     * and focus listeners.
     */
    private void setupSearchView() {
        EditText searchPlate = (EditText) searchView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.colorPrimary));
        searchPlate.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView icon = searchView.findViewById(R.id.search_close_btn);
        icon.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView iconSearch = searchView.findViewById(R.id.search_button);
        iconSearch.setImageResource(R.drawable.ic_search_white_24dp);
        // Expanding the search field and then clearing its focus shows the box open without taking
        // initial focus or raising the keyboard.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
    }

    private void loadCategories() {
        categoriesViewModel.load();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // if the fragment instance lives on.
        categoriesViewModel.getVodCats().observe(getViewLifecycleOwner(), new CategoriesObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models come from the injected factory and are scoped to this fragment.
        moviesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodViewModel.class);
        categoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCatViewModel.class);
        // The grid adapter is set up before categories are requested, so it exists before any
        // category data comes back.
        setupRecyclerView();
        setupSearchView();
        loadCategories();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewCreated, where viewModelFactory is first used.
        dagger.android.support.AndroidSupportInjection.inject(this);
    }

    @Override
    public void onItemClick2(View clickedView, int position) {
        // The position comes from the adapter that the grid renders, so it indexes the same list
        // the user sees.
        VodStream vod = adapter.getMovie(position);

        Intent intent = new Intent(getActivity(), MovieDetailsActivity.class);
        // The stream id is sent as a string under the key "id".
        intent.putExtra("id", vod.getStreamId().toString());

        // some fancy transition on the views

        Bundle options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                clickedView.findViewById(R.id.iv_poster),
                getString(R.string.transition_poster)
        ).toBundle();
        // The poster view inside the clicked cell is the shared element, named by the
        // transition_poster string.
        startActivity(intent, options);
    }

    /**
     * The grid shows two rows and is marked fixed size, so item changes do not trigger a resize of
     * the grid itself.
     */
    public void setupRecyclerView() {
        adapter = new MovieAdapter(getActivity(), this);
        mMoviesRV.setAdapter(adapter);
        mMoviesRV.setNumRows(2);
        mMoviesRV.setHasFixedSize(true);
    }
}
