/*
 * Wires the app's object graph by hand: a root component builds one shared database, seven DAO
 * providers and one shared ViewModelFactory, then hands out per-screen injectors. Startup calls
 * builder(), supplies the Application and AppModule, calls build(), then calls
 * inject(QuickPlayerApp), which gives the app a dispatching injector keyed by activity class. When
 * an activity is injected, the dispatcher looks up its class, gets a fresh subcomponent builder,
 * seeds it with the instance and builds it. The subcomponent then sets that activity's fields,
 * usually a fragment dispatcher over three fragment classes and sometimes the shared
 * ViewModelFactory.
 */
package com.britetro.snaptv.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.britetro.snaptv.QuickPlayerApp;
import com.britetro.snaptv.QuickPlayerAppMembersInjector;
import com.britetro.snaptv.activities.ActivityMembersInjector;
import com.britetro.snaptv.activities.LiveActivity;
import com.britetro.snaptv.activities.LiveActivityInjector;
import com.britetro.snaptv.activities.LiveActivityVlc;
import com.britetro.snaptv.activities.LiveActivityVlcInjector;
import com.britetro.snaptv.activities.MainActivity;
import com.britetro.snaptv.activities.MainActivityMembersInjector;
import com.britetro.snaptv.activities.MovieDetailsActivity;
import com.britetro.snaptv.activities.SeriesDetailsActivity;
import com.britetro.snaptv.activities.SettingsActivity;
import com.britetro.snaptv.activities.SplashScreen;
import com.britetro.snaptv.activities.SplashScreenInjector;
import com.britetro.snaptv.activities.StreamsActivity;
import com.britetro.snaptv.activities.StreamsActivityInjector;
import com.britetro.snaptv.activities.VodActivity;
import com.britetro.snaptv.activities.VodVlcActivity;
import com.britetro.snaptv.database.AppDatabase;
import com.britetro.snaptv.database.dao.VodDao;
import com.britetro.snaptv.database.dao.VodViewModel;
import com.britetro.snaptv.database.dao.VodViewModelFactory;
import com.britetro.snaptv.database.itemsettings.ItemSettingDao;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModel;
import com.britetro.snaptv.database.itemsettings.ItemSettingViewModelFactory;
import com.britetro.snaptv.database.live.LiveStreamDao;
import com.britetro.snaptv.database.live.LiveStreamViewModel;
import com.britetro.snaptv.database.live.LiveStreamViewModelFactory;
import com.britetro.snaptv.database.livecat.LiveCatDao;
import com.britetro.snaptv.database.livecat.LiveCatViewModel;
import com.britetro.snaptv.database.livecat.LiveCatViewModelFactory;
import com.britetro.snaptv.database.series.MovieViewModel;
import com.britetro.snaptv.database.series.MovieViewModel_Factory;
import com.britetro.snaptv.database.series.SeriesDao;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryDao;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel;
import com.britetro.snaptv.database.seriescategory.SeriesCategoryViewModel_Factory;
import com.britetro.snaptv.database.vodcat.VodCatDao;
import com.britetro.snaptv.database.vodcat.VodCatViewModel;
import com.britetro.snaptv.database.vodcat.VodCatViewModelFactory;
import com.britetro.snaptv.di.ViewModelFactory;
import com.britetro.snaptv.di.ViewModelFactory_Factory;
import com.britetro.snaptv.di.module.AppDatabaseFactory;
import com.britetro.snaptv.di.module.AppModule;
import com.britetro.snaptv.di.module.DaoFiveFactory;
import com.britetro.snaptv.di.module.DaoFourFactory;
import com.britetro.snaptv.di.module.DaoOneFactory;
import com.britetro.snaptv.di.module.DaoSevenFactory;
import com.britetro.snaptv.di.module.DaoSixFactory;
import com.britetro.snaptv.di.module.DaoThreeFactory;
import com.britetro.snaptv.di.module.DaoTwoFactory;
import com.britetro.snaptv.di.module.LiveActivitySubcomponent;
import com.britetro.snaptv.di.module.LiveActivityVlcSubcomponent;
import com.britetro.snaptv.di.module.MainActivitySubcomponent;
import com.britetro.snaptv.di.module.MovieDetailsActivitySubcomponent;
import com.britetro.snaptv.di.module.MoviesFragmentSubcomponent;
import com.britetro.snaptv.di.module.OnDemandFragmentSubcomponent;
import com.britetro.snaptv.di.module.SeriesDetailsActivitySubcomponent;
import com.britetro.snaptv.di.module.SeriesFragmentSubcomponent;
import com.britetro.snaptv.di.module.SettingsActivitySubcomponent;
import com.britetro.snaptv.di.module.SplashScreenSubcomponent;
import com.britetro.snaptv.di.module.StreamsActivitySubcomponent;
import com.britetro.snaptv.di.module.VodActivitySubcomponent;
import com.britetro.snaptv.di.module.VodVlcActivitySubcomponent;
import com.britetro.snaptv.fragment.MoviesFragment;
import com.britetro.snaptv.fragment.MoviesFragmentMembersInjector;
import com.britetro.snaptv.fragment.OnDemandFragment;
import com.britetro.snaptv.fragment.OnDemandFragmentMembersInjector;
import com.britetro.snaptv.fragment.SeriesFragment;
import com.britetro.snaptv.fragment.SeriesFragmentMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the graph; every nested builder and subcomponent is an inner class so it can read the
 * providers held in these fields.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Provider of the seven-entry map from view model class to that class's provider; it is only
   * read through viewModelFactoryProvider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Wrapped in DoubleCheck, so every get() in this component, from any activity or fragment,
   * returns the same ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * These three fragment builder providers are the values of each activity subcomponent's fragment
   * map; each get() returns a new, unseeded builder.
   */
  private Provider<MoviesFragmentSubcomponent.Builder> moviesFragmentSubcomponentBuilderProvider;

  private Provider<SeriesFragmentSubcomponent.Builder> seriesFragmentSubcomponentBuilderProvider;

  private Provider<OnDemandFragmentSubcomponent.Builder> onDemandFragmentSubcomponentBuilderProvider;

  /**
   * The ten activity builder providers below are the values of the root activity map; none caches
   * anything, so each injection gets its own builder and subcomponent.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<SplashScreenSubcomponent.Builder> splashScreenSubcomponentBuilderProvider;

  private Provider<StreamsActivitySubcomponent.Builder> streamsActivitySubcomponentBuilderProvider;

  private Provider<MovieDetailsActivitySubcomponent.Builder>
      movieDetailsActivitySubcomponentBuilderProvider;

  private Provider<SeriesDetailsActivitySubcomponent.Builder>
      seriesDetailsActivitySubcomponentBuilderProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

  private Provider<LiveActivityVlcSubcomponent.Builder> liveActivityVlcSubcomponentBuilderProvider;

  private Provider<VodVlcActivitySubcomponent.Builder> vodVlcActivitySubcomponentBuilderProvider;

  private Provider<LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application passed to the builder so it can be fed to the database factory as a
   * Provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Single database for the component's lifetime; every DAO provider below reads it, so the DAOs
   * share one database.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Each DAO provider is wrapped in DoubleCheck, so a DAO is made once on first use and then
   * reused.
   */
  private Provider<LiveStreamDao> liveStreamDaoProvider;

  /**
   * Held without DoubleCheck wrapping; the map below casts it to Provider, so whether each get()
   * yields a new view model is decided by this factory itself.
   */
  private LiveStreamViewModelFactory liveStreamViewModelFactory;

  private Provider<LiveCatDao> liveCatDaoProvider;

  private LiveCatViewModelFactory liveCatViewModelFactory;

  private Provider<VodDao> vodDaoProvider;

  private VodViewModelFactory vodViewModelFactory;

  private Provider<VodCatDao> vodCatDaoProvider;

  private VodCatViewModelFactory vodCatViewModelFactory;

  private Provider<SeriesDao> seriesDaoProvider;

  /**
   * Built from seriesDaoProvider, not from a movie DAO; it is the provider stored under
   * MovieViewModel.class.
   */
  private MovieViewModel_Factory movieViewModelFactory;

  private Provider<SeriesCategoryDao> seriesCategoryDaoProvider;

  /**
   * Built from seriesCategoryDaoProvider and stored under SeriesCategoryViewModel.class.
   */
  private SeriesCategoryViewModel_Factory seriesCategoryViewModelFactory;

  private Provider<ItemSettingDao> itemSettingDaoProvider;

  /**
   * Built from itemSettingDaoProvider and stored under ItemSettingViewModel.class.
   */
  private ItemSettingViewModelFactory itemSettingViewModelFactory;

  /**
   * Private so instances come only from Builder.build(), which has already checked that the
   * Application and AppModule were set.
   */
  private AppComponentImpl(Builder builder) {
    // All fields are set here once; nothing later reassigns them, so providers built now are the
    // ones every injection sees.
    initialize(builder);
  }

  /**
   * Entry point for startup code: a fresh builder with nothing set, which the caller must fill
   * before build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters for the data providers: application, then database, then each DAO,
   * then its view model factory, then the map, then the shared factory, because each create(...)
   * call captures the field it is handed at that moment and a field still null would be captured
   * as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Activity builder providers hold no dependencies, so they can be set first; they are read
    // only later, when inject(QuickPlayerApp) builds the activity map.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.splashScreenSubcomponentBuilderProvider =
        new Provider<SplashScreenSubcomponent.Builder>() {
          @Override
          public SplashScreenSubcomponent.Builder get() {
            return new SplashScreenSubcomponentBuilder();
          }
        };
    this.streamsActivitySubcomponentBuilderProvider =
        new Provider<StreamsActivitySubcomponent.Builder>() {
          @Override
          public StreamsActivitySubcomponent.Builder get() {
            return new StreamsActivitySubcomponentBuilder();
          }
        };
    this.movieDetailsActivitySubcomponentBuilderProvider =
        new Provider<MovieDetailsActivitySubcomponent.Builder>() {
          @Override
          public MovieDetailsActivitySubcomponent.Builder get() {
            return new MovieDetailsActivitySubcomponentBuilder();
          }
        };
    this.seriesDetailsActivitySubcomponentBuilderProvider =
        new Provider<SeriesDetailsActivitySubcomponent.Builder>() {
          @Override
          public SeriesDetailsActivitySubcomponent.Builder get() {
            return new SeriesDetailsActivitySubcomponentBuilder();
          }
        };
    this.vodActivitySubcomponentBuilderProvider =
        new Provider<VodActivitySubcomponent.Builder>() {
          @Override
          public VodActivitySubcomponent.Builder get() {
            return new VodActivitySubcomponentBuilder();
          }
        };
    this.liveActivityVlcSubcomponentBuilderProvider =
        new Provider<LiveActivityVlcSubcomponent.Builder>() {
          @Override
          public LiveActivityVlcSubcomponent.Builder get() {
            return new LiveActivityVlcSubcomponentBuilder();
          }
        };
    this.vodVlcActivitySubcomponentBuilderProvider =
        new Provider<VodVlcActivitySubcomponent.Builder>() {
          @Override
          public VodVlcActivitySubcomponent.Builder get() {
            return new VodVlcActivitySubcomponentBuilder();
          }
        };
    this.liveActivitySubcomponentBuilderProvider =
        new Provider<LiveActivitySubcomponent.Builder>() {
          @Override
          public LiveActivitySubcomponent.Builder get() {
            return new LiveActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<SettingsActivitySubcomponent.Builder>() {
          @Override
          public SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };

    // InstanceFactory just hands back this same Application on every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The database factory gets the module and application providers; DoubleCheck makes the
    // database a one-time, cached creation.
    this.appDatabaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create(builder.appModule, applicationProvider));

    // DaoThreeFactory supplies the LiveStreamDao from the shared database provider.
    this.liveStreamDaoProvider =
        DoubleCheck.provider(DaoThreeFactory.create(builder.appModule, appDatabaseProvider));
    // The view model factory captures the DAO provider rather than a DAO, so the DAO is not
    // created until a view model is first requested.
    this.liveStreamViewModelFactory = LiveStreamViewModelFactory.create(liveStreamDaoProvider);
    // DaoTwoFactory supplies the LiveCatDao.
    this.liveCatDaoProvider =
        DoubleCheck.provider(DaoTwoFactory.create(builder.appModule, appDatabaseProvider));
    this.liveCatViewModelFactory = LiveCatViewModelFactory.create(liveCatDaoProvider);
    // DaoFiveFactory supplies the VodDao.
    this.vodDaoProvider =
        DoubleCheck.provider(DaoFiveFactory.create(builder.appModule, appDatabaseProvider));
    this.vodViewModelFactory = VodViewModelFactory.create(vodDaoProvider);
    // DaoFourFactory supplies the VodCatDao.
    this.vodCatDaoProvider =
        DoubleCheck.provider(DaoFourFactory.create(builder.appModule, appDatabaseProvider));
    this.vodCatViewModelFactory = VodCatViewModelFactory.create(vodCatDaoProvider);
    // DaoSevenFactory supplies the SeriesDao, which feeds the MovieViewModel factory on the next
    // line.
    this.seriesDaoProvider =
        DoubleCheck.provider(DaoSevenFactory.create(builder.appModule, appDatabaseProvider));
    this.movieViewModelFactory = MovieViewModel_Factory.create(seriesDaoProvider);
    // DaoSixFactory supplies the SeriesCategoryDao.
    this.seriesCategoryDaoProvider =
        DoubleCheck.provider(DaoSixFactory.create(builder.appModule, appDatabaseProvider));
    this.seriesCategoryViewModelFactory =
        SeriesCategoryViewModel_Factory.create(seriesCategoryDaoProvider);
    // DaoOneFactory supplies the ItemSettingDao.
    this.itemSettingDaoProvider =
        DoubleCheck.provider(DaoOneFactory.create(builder.appModule, appDatabaseProvider));
    this.itemSettingViewModelFactory = ItemSettingViewModelFactory.create(itemSettingDaoProvider);

    // Capacity seven matches the seven put calls; the raw Provider casts let each typed factory
    // sit in a map whose values are Provider<ViewModel>, which generics alone would reject. Keys
    // must be distinct view model classes.
    this.viewModelMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(LiveStreamViewModel.class, (Provider) liveStreamViewModelFactory)
            .put(LiveCatViewModel.class, (Provider) liveCatViewModelFactory)
            .put(VodViewModel.class, (Provider) vodViewModelFactory)
            .put(VodCatViewModel.class, (Provider) vodCatViewModelFactory)
            .put(MovieViewModel.class, (Provider) movieViewModelFactory)
            .put(SeriesCategoryViewModel.class, (Provider) seriesCategoryViewModelFactory)
            .put(ItemSettingViewModel.class, (Provider) itemSettingViewModelFactory)
            .build();

    // The shared ViewModelFactory receives the map provider, not the map, and DoubleCheck ensures
    // only one factory is built however many screens ask for it.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));

    // Fragment builder providers are set last; that is safe because they are read only when an
    // activity subcomponent builds its fragment map, which happens after construction has
    // finished.
    this.moviesFragmentSubcomponentBuilderProvider =
        new Provider<MoviesFragmentSubcomponent.Builder>() {
          @Override
          public MoviesFragmentSubcomponent.Builder get() {
            return new MoviesFragmentSubcomponentBuilder();
          }
        };
    this.seriesFragmentSubcomponentBuilderProvider =
        new Provider<SeriesFragmentSubcomponent.Builder>() {
          @Override
          public SeriesFragmentSubcomponent.Builder get() {
            return new SeriesFragmentSubcomponentBuilder();
          }
        };
    this.onDemandFragmentSubcomponentBuilderProvider =
        new Provider<OnDemandFragmentSubcomponent.Builder>() {
          @Override
          public OnDemandFragmentSubcomponent.Builder get() {
            return new OnDemandFragmentSubcomponentBuilder();
          }
        };
  }

  /**
   * Must be called once the component exists and before any activity is injected through the app,
   * since the app's activity dispatcher is set only here.
   */
  @Override
  public void inject(QuickPlayerApp quickPlayerApp) {
    injectApp(quickPlayerApp);
  }

  @SuppressWarnings("unchecked")
  private QuickPlayerApp injectApp(QuickPlayerApp instance) {
    // Builds a new activity dispatcher and stores it on the app; the dispatcher holds the builder
    // providers, not subcomponents, so no activity graph exists until an activity is injected.
    QuickPlayerAppMembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Each call returns a new dispatcher over a newly built ten-entry map; the providers inside are
   * the shared fields.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map is for string-keyed factories and is empty, so lookup goes only by activity
    // class; an activity whose class is not among the ten keys has no factory here.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Example path: injecting a LiveActivity finds LiveActivity.class here, calls
   * liveActivitySubcomponentBuilderProvider.get() for a new LiveActivitySubcomponentBuilder, seeds
   * it with the activity, builds LiveActivitySubcomponentImpl and calls its inject.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Ten entries, one per listed activity class; each raw cast bridges a specific builder
    // provider type to the map's generic value type.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(10)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .put(SplashScreen.class, (Provider) splashScreenSubcomponentBuilderProvider)
            .put(StreamsActivity.class, (Provider) streamsActivitySubcomponentBuilderProvider)
            .put(MovieDetailsActivity.class, (Provider) movieDetailsActivitySubcomponentBuilderProvider)
            .put(SeriesDetailsActivity.class, (Provider) seriesDetailsActivitySubcomponentBuilderProvider)
            .put(VodActivity.class, (Provider) vodActivitySubcomponentBuilderProvider)
            .put(LiveActivityVlc.class, (Provider) liveActivityVlcSubcomponentBuilderProvider)
            .put(VodVlcActivity.class, (Provider) vodVlcActivitySubcomponentBuilderProvider)
            .put(LiveActivity.class, (Provider) liveActivitySubcomponentBuilderProvider)
            .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
            .build();
  }

  /**
   * Holds the fragment given to seedInstance only so build() can check it was set; the built
   * subcomponent does not keep it.
   */
  final class OnDemandFragmentSubcomponentBuilder extends OnDemandFragmentSubcomponent.Builder {
    private OnDemandFragment fragment;

    @Override
    public OnDemandFragmentSubcomponent build() {
      // The dispatcher's create path calls seedInstance before build(), so this only fires if
      // build() is called directly on an unseeded builder.
      if (fragment == null) {
        throw new IllegalStateException(OnDemandFragment.class.getCanonicalName() + " must be set");
      }
      return new OnDemandFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnDemandFragment fragment) {
      // A null fragment fails here with NullPointerException before it can reach build().
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Same seed-then-build contract as the other fragment builders: seedInstance with a non-null
   * fragment, then build().
   */
  final class SeriesFragmentSubcomponentBuilder extends SeriesFragmentSubcomponent.Builder {
    private SeriesFragment fragment;

    @Override
    public SeriesFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(SeriesFragment.class.getCanonicalName() + " must be set");
      }
      return new SeriesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Reached through the fragment maps built in each activity subcomponent except MainActivity's,
   * which builds no fragment map.
   */
  final class MoviesFragmentSubcomponentBuilder extends MoviesFragmentSubcomponent.Builder {
    private MoviesFragment fragment;

    @Override
    public MoviesFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(MoviesFragment.class.getCanonicalName() + " must be set");
      }
      return new MoviesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoviesFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Activity builders follow one pattern: the dispatcher calls seedInstance with the non-null
   * activity, then build(), which rejects a builder that was never seeded.
   */
  final class SettingsActivitySubcomponentBuilder extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity activity;

    @Override
    public SettingsActivitySubcomponent build() {
      // Throws IllegalStateException naming the activity class if seedInstance was skipped.
      if (activity == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      // A null activity fails here with NullPointerException instead of yielding a half-built
      // subcomponent.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  final class LiveActivitySubcomponentBuilder extends LiveActivitySubcomponent.Builder {
    private LiveActivity activity;

    @Override
    public LiveActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the subcomponent that gives LiveActivityVlc both a fragment dispatcher and the shared
   * ViewModelFactory.
   */
  final class LiveActivityVlcSubcomponentBuilder extends LiveActivityVlcSubcomponent.Builder {
    private LiveActivityVlc activity;

    @Override
    public LiveActivityVlcSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(LiveActivityVlc.class.getCanonicalName() + " must be set");
      }
      return new LiveActivityVlcSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivityVlc activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  final class VodVlcActivitySubcomponentBuilder extends VodVlcActivitySubcomponent.Builder {
    private VodVlcActivity activity;

    @Override
    public VodVlcActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VodVlcActivity.class.getCanonicalName() + " must be set");
      }
      return new VodVlcActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VodVlcActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  final class VodActivitySubcomponentBuilder extends VodActivitySubcomponent.Builder {
    private VodActivity activity;

    @Override
    public VodActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VodActivity.class.getCanonicalName() + " must be set");
      }
      return new VodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VodActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the subcomponent that gives SeriesDetailsActivity only a fragment dispatcher.
   */
  final class SeriesDetailsActivitySubcomponentBuilder extends SeriesDetailsActivitySubcomponent.Builder {
    private SeriesDetailsActivity activity;

    @Override
    public SeriesDetailsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SeriesDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new SeriesDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  final class MovieDetailsActivitySubcomponentBuilder extends MovieDetailsActivitySubcomponent.Builder {
    private MovieDetailsActivity activity;

    @Override
    public MovieDetailsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieDetailsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  final class StreamsActivitySubcomponentBuilder extends StreamsActivitySubcomponent.Builder {
    private StreamsActivity activity;

    @Override
    public StreamsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(StreamsActivity.class.getCanonicalName() + " must be set");
      }
      return new StreamsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StreamsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the subcomponent that gives SplashScreen a fragment dispatcher and the shared
   * ViewModelFactory.
   */
  final class SplashScreenSubcomponentBuilder extends SplashScreenSubcomponent.Builder {
    private SplashScreen activity;

    @Override
    public SplashScreenSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SplashScreen.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashScreen activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds the subcomponent for MainActivity, which receives only the shared ViewModelFactory.
   */
  final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Carries no state of its own; injection reads the root's shared ViewModelFactory provider.
   */
  private final class MoviesFragmentSubcomponentImpl implements MoviesFragmentSubcomponent {
    /**
     * The builder argument is ignored; the seeded fragment is used only for the non-null check in
     * build().
     */
    private MoviesFragmentSubcomponentImpl(MoviesFragmentSubcomponentBuilder builder) {
    }

    private MoviesFragment injectMoviesFragment(MoviesFragment instance) {
      // Because the provider is DoubleCheck-wrapped, every fragment receives the same
      // ViewModelFactory as the activities do.
      MoviesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MoviesFragment fragment) {
      injectMoviesFragment(fragment);
    }
  }

  /**
   * Same as the movies fragment subcomponent: one field, the shared ViewModelFactory, is set on
   * the fragment.
   */
  private final class OnDemandFragmentSubcomponentImpl implements OnDemandFragmentSubcomponent {
    private OnDemandFragmentSubcomponentImpl(OnDemandFragmentSubcomponentBuilder builder) {
    }

    private OnDemandFragment injectOnDemandFragment(OnDemandFragment instance) {
      OnDemandFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OnDemandFragment fragment) {
      injectOnDemandFragment(fragment);
    }
  }

  /**
   * Same pattern as the other two fragment subcomponents: only the shared ViewModelFactory is
   * injected.
   */
  private final class SeriesFragmentSubcomponentImpl implements SeriesFragmentSubcomponent {
    private SeriesFragmentSubcomponentImpl(SeriesFragmentSubcomponentBuilder builder) {
    }

    private SeriesFragment injectSeriesFragment(SeriesFragment instance) {
      SeriesFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesFragment fragment) {
      injectSeriesFragment(fragment);
    }
  }

  /**
   * Gives SettingsActivity only a fragment dispatcher; it does not receive the ViewModelFactory.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * A new dispatcher and a new three-entry map are built on every call, so each injected
     * activity gets its own dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * The one setter call is the whole of this activity's injection; its fragments are injected
     * later, through the dispatcher set here.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Three keys, Movies, Series and OnDemand fragment classes, each mapped to the root's
      // fragment builder provider; a fragment class outside these three has no factory in this
      // dispatcher.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * Gives LiveActivity a fragment dispatcher and then the shared ViewModelFactory.
   */
  private final class LiveActivitySubcomponentImpl implements LiveActivitySubcomponent {
    private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private LiveActivity injectLiveActivity(LiveActivity instance) {
      // The fragment dispatcher is set before the view model factory; the two setters are
      // independent, so neither depends on the other.
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same ViewModelFactory instance that fragments and other activities receive, since it comes
      // from the DoubleCheck provider.
      LiveActivityInjector.injectValue(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity(activity);
    }
  }

  /**
   * Same injection as LiveActivity, through LiveActivityVlcInjector instead of
   * LiveActivityInjector.
   */
  private final class LiveActivityVlcSubcomponentImpl implements LiveActivityVlcSubcomponent {
    private LiveActivityVlcSubcomponentImpl(LiveActivityVlcSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    private LiveActivityVlc injectLiveActivityVlc(LiveActivityVlc instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Passes the shared, single ViewModelFactory.
      LiveActivityVlcInjector.injectValue(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(LiveActivityVlc activity) {
      injectLiveActivityVlc(activity);
    }
  }

  /**
   * Gives VodVlcActivity only a fragment dispatcher, with no ViewModelFactory.
   */
  private final class VodVlcActivitySubcomponentImpl implements VodVlcActivitySubcomponent {
    private VodVlcActivitySubcomponentImpl(VodVlcActivitySubcomponentBuilder builder) {
    }

    private VodVlcActivity injectVodVlcActivity(VodVlcActivity instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(VodVlcActivity activity) {
      injectVodVlcActivity(activity);
    }
  }

  /**
   * Gives VodActivity only a fragment dispatcher.
   */
  private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {
    private VodActivitySubcomponentImpl(VodActivitySubcomponentBuilder builder) {
    }

    private VodActivity injectVodActivity(VodActivity instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(VodActivity activity) {
      injectVodActivity(activity);
    }
  }

  /**
   * Gives SeriesDetailsActivity only a fragment dispatcher.
   */
  private final class SeriesDetailsActivitySubcomponentImpl implements SeriesDetailsActivitySubcomponent {
    private SeriesDetailsActivitySubcomponentImpl(SeriesDetailsActivitySubcomponentBuilder builder) {
    }

    private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(SeriesDetailsActivity activity) {
      injectSeriesDetailsActivity(activity);
    }
  }

  /**
   * Gives MovieDetailsActivity only a fragment dispatcher.
   */
  private final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
    private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {
    }

    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(MovieDetailsActivity activity) {
      injectMovieDetailsActivity(activity);
    }
  }

  /**
   * Gives StreamsActivity a fragment dispatcher through two setters.
   */
  private final class StreamsActivitySubcomponentImpl implements StreamsActivitySubcomponent {
    private StreamsActivitySubcomponentImpl(StreamsActivitySubcomponentBuilder builder) {
    }

    private StreamsActivity injectStreamsActivity(StreamsActivity instance) {
      // Each call to getDispatchingAndroidInjectorOfFragment builds a separate dispatcher, so this
      // line and the next pass two distinct objects over equal three-entry maps.
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The value passed here is a second, new dispatcher, not the ViewModelFactory that the other
      // injectValue calls pass.
      StreamsActivityInjector.injectValue(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(StreamsActivity activity) {
      injectStreamsActivity(activity);
    }
  }

  /**
   * Gives SplashScreen a fragment dispatcher and the shared ViewModelFactory.
   */
  private final class SplashScreenSubcomponentImpl implements SplashScreenSubcomponent {
    private SplashScreenSubcomponentImpl(SplashScreenSubcomponentBuilder builder) {
    }

    private SplashScreen injectSplashScreen(SplashScreen instance) {
      ActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Shares the single ViewModelFactory, so view models created through it draw on the same
      // cached DAOs and database.
      SplashScreenInjector.injectValue(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(MoviesFragment.class, (Provider) moviesFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(OnDemandFragment.class, (Provider) onDemandFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(SplashScreen activity) {
      injectSplashScreen(activity);
    }
  }

  /**
   * Has no fragment dispatcher; MainActivity's only injected member is the ViewModelFactory.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Uses MainActivityMembersInjector, unlike the activities above, which go through
      // ActivityMembersInjector.
      MainActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Collects the two inputs; appModule(...) and application(...) return this so the calls can be
   * chained before build().
   */
  static final class Builder implements AppComponent.Builder {
    /**
     * The module handed to the provider factories in initialize().
     */
    private AppModule appModule;

    private Application application;

    /**
     * Set only by appModule(...); build() checks this field, not appModule, to decide whether a
     * module was supplied.
     */
    private AppModule appModuleInstance;

    private Builder() {}

    /**
     * Checks run in order: default the module if unset, require the Application, then require that
     * appModule(...) was called.
     */
    @Override
    public AppComponent build() {
      // The providers use the module passed to appModule(...); a default one is
      // created here only when none was passed.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Without an Application the database factory would have nothing to build from, so build()
      // stops here with IllegalStateException.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Since this field is set only by appModule(...), skipping that call fails here even though
      // appModule was defaulted just above.
      if (appModuleInstance == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The new component runs initialize() with this builder, reading appModule and application
      // directly from its fields.
      return new AppComponentImpl(this);
    }

    @Override
    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException; a non-null one fills both fields, so
      // the default branch in build() is not taken.
      this.appModuleInstance = Preconditions.checkNotNull(appModule);
      // Same module stored again; the providers read this field.
      this.appModule = appModule;
      return this;
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
