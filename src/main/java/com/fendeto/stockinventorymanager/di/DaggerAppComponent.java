/*
 * Builds the application's object graph and supplies each screen with its presenter. The builder
 * takes the Application and creates both modules; `initialize` then links memoized providers from
 * the Application through a Context, the Room database and four DAOs to one shared
 * ProductRepository. `inject(App)` gives the app a dispatching injector keyed by activity class.
 * When an activity is injected through it, its entry returns a fresh per-activity builder, which
 * is seeded with that activity and built into a subcomponent that creates a view and presenter and
 * sets the presenter on the activity. The Home subcomponent instead receives a dispatching
 * injector whose single entry leads to the dashboard subcomponent.
 */
package com.fendeto.stockinventorymanager.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.fendeto.stockinventorymanager.App;
import com.fendeto.stockinventorymanager.App_MembersInjector;
import com.fendeto.stockinventorymanager.data.Repository.ProductRepository;
import com.fendeto.stockinventorymanager.data.Repository.ProductRepository_Factory;
import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.database.AppDatabase;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindCurrentStockProvider;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindDashboard1Activity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindHomeActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindItemDetailsActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindSalesReportActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindStockActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindproductListActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindpurchaseActivity;
import com.fendeto.stockinventorymanager.di.modules.ActivityBuilderModule_BindsalesActivity;
import com.fendeto.stockinventorymanager.di.modules.AppModule;
import com.fendeto.stockinventorymanager.di.modules.AppModule_ProvideContextFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvideDatabaseNameFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvideStackOverflowDaoFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvidesExpensesDaoFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvidesProducDaoFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvidesPurchaseDaoFactory;
import com.fendeto.stockinventorymanager.di.modules.RoomDatabaseModule_ProvidesSalesDaoFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.CurrentStockProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.CurrentStockProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.CurrentStockProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.DashboardActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.DashboardActivityProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.DashboardActivityProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ItemDetailsProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ItemDetailsProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ItemDetailsProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ProductListActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ProductListActivityProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.ProductListActivityProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.PurchaseActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.PurchaseActivityProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.PurchaseActivityProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesActivityProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesActivityProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesActivityProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesStockProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesStockProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.SalesStockProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.StockReportProvider;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.StockReportProvider_ProvidesPresenterFactory;
import com.fendeto.stockinventorymanager.di.modules.activity_providers.StockReportProvider_ProvidesViewFactory;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.current_stock.CurrentStockContract;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.Dashboard1Activity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.dashboard.DashboardContract;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity;
import com.fendeto.stockinventorymanager.ui.activities.home.HomeActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.itemdetails.ItemDetailsContract;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.productlist.ProductListContract;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.purchase.PurchaseContract;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.sales.SalesContract;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.sales_report.SalesReportContract;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockActivity_MembersInjector;
import com.fendeto.stockinventorymanager.ui.activities.stock_report.StockContract;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings are suppressed because the injector maps store typed builder
 * providers through raw `Provider` casts. Java generics are invariant, so a `Provider<Builder>`
 * cannot be assigned to a `Provider<AndroidInjector.Factory<? extends Activity>>` without such a
 * cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Memoized by `DoubleCheck`, so every consumer in this component sees the same Context. It is
  // built from the Application held in `applicationProvider`.
  private Provider<Context> provideContextProvider;

  // Not wrapped in `DoubleCheck`, so each `get()` calls the module again. Its only consumer is the
  // database provider, which is memoized.
  private RoomDatabaseModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  // Holds the memoized AppDatabase, despite the field name. Each of the four DAO providers below
  // reads the database through this provider, so they all share one database instance.
  private Provider<AppDatabase> provideStackOverflowDaoProvider;

  // Each DAO provider is memoized and derived from the single database, so repeated requests
  // return the same DAO object for the life of this component.
  private Provider<ProductDao> providesProducDaoProvider;

  private Provider<ExpensesDao> providesExpensesDaoProvider;

  private Provider<PurchaseDao> providesPurchaseDaoProvider;

  private Provider<SalesDao> providesSalesDaoProvider;

  // One repository per component, built from all four DAOs. Every activity subcomponent's
  // presenter receives this same instance through `productRepositoryProvider.get()`.
  private Provider<ProductRepository> productRepositoryProvider;

  // Each of these builder providers returns a new builder on every `get()`, because a builder is
  // seeded with one activity instance and then discarded. Builders must not be shared across
  // activities.
  private Provider<ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent.Builder>
      purchaseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent.Builder>
      salesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent.Builder>
      productListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent.Builder>
      currentStockActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder>
      itemDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent.Builder>
      stockActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent.Builder>
      salesReportActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent.Builder>
      dashboard1ActivitySubcomponentBuilderProvider;

  // Wraps the Application passed to the builder. It is assigned first in `initialize`, because the
  // Context factory captures this provider reference when it is created.
  private Provider<Application> applicationProvider;

  // Private so that instances come only from `Builder.build()`, which guarantees a non-null
  // Application and non-null modules before `initialize` runs.
  private DaggerAppComponent(AppModule appModuleParam, RoomDatabaseModule roomDatabaseModuleParam,
      Application applicationParam) {
    initialize(appModuleParam, roomDatabaseModuleParam, applicationParam);
  }

  // Callers must set the Application on the returned builder before calling `build()`, or
  // `build()` throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new immutable map on every call, with eight activity classes each keyed to its
  // subcomponent builder provider. Dashboard1Activity is not among the keys; its builder is
  // reached only through the Home subcomponent's map. Guava's ImmutableMap builder rejects
  // duplicate keys when `build()` runs, so a class must appear once.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Explicit type witnesses fix the map's key and value types, so each raw-cast provider is
    // accepted by `put` without a compile error.
    return ImmutableMap
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider)
        .put(SalesActivity.class, (Provider) salesActivitySubcomponentBuilderProvider)
        .put(ProductListActivity.class, (Provider) productListActivitySubcomponentBuilderProvider)
        .put(CurrentStockActivity.class, (Provider) currentStockActivitySubcomponentBuilderProvider)
        .put(ItemDetailsActivity.class, (Provider) itemDetailsActivitySubcomponentBuilderProvider)
        .put(StockActivity.class, (Provider) stockActivitySubcomponentBuilderProvider)
        .put(SalesReportActivity.class, (Provider) salesReportActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .build();
  }

  // Wraps the activity map in a dispatching injector. For a given activity it looks up the
  // activity's class, obtains a fresh builder from the matched provider, seeds the builder with
  // the activity and builds the subcomponent that performs the injection.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Assignment order matters for the factory chain. Each `create(...)` call captures the current
  // value of the provider fields it is given, so a provider must be assigned before any factory
  // that depends on it, or that factory would receive a null reference. The anonymous builder
  // providers hold no such field values and could be placed anywhere.
  private void initialize(final AppModule appModuleParam,
      final RoomDatabaseModule roomDatabaseModuleParam,
      final Application applicationParam) {
    // An anonymous Provider whose `get()` builds an inner-class builder. Because the builder is an
    // inner class, it can later read outer fields such as `productRepositoryProvider`.
    this.purchaseActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent.Builder get() {
        return new PurchaseActivitySubcomponentBuilder();
      }
    };
    this.salesActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent.Builder get() {
        return new SalesActivitySubcomponentBuilder();
      }
    };
    this.productListActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent.Builder get(
          ) {
        return new ProductListActivitySubcomponentBuilder();
      }
    };
    this.currentStockActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent.Builder get(
          ) {
        return new CurrentStockActivitySubcomponentBuilder();
      }
    };
    this.itemDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder get(
          ) {
        return new ItemDetailsActivitySubcomponentBuilder();
      }
    };
    this.stockActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent.Builder get() {
        return new StockActivitySubcomponentBuilder();
      }
    };
    this.salesReportActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent.Builder get(
          ) {
        return new SalesReportActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    // Must precede the Context provider, which takes `applicationProvider` as an argument.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The Context is built from the Application via AppModule and memoized. It feeds the database
    // factory below.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // The database name comes straight from the module and is passed with the Context to the
    // database factory on the next line.
    this.provideDatabaseNameProvider = RoomDatabaseModule_ProvideDatabaseNameFactory.create(roomDatabaseModuleParam);
    // `DoubleCheck` ensures the database is opened once per component even if several DAO
    // providers request it at the same time.
    this.provideStackOverflowDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvideStackOverflowDaoFactory.create(roomDatabaseModuleParam, provideContextProvider, provideDatabaseNameProvider));
    // The four DAO providers all depend only on the database provider, so their relative order is
    // free. All four must be assigned before the repository factory is created.
    this.providesProducDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesProducDaoFactory.create(roomDatabaseModuleParam, provideStackOverflowDaoProvider));
    this.providesExpensesDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesExpensesDaoFactory.create(roomDatabaseModuleParam, provideStackOverflowDaoProvider));
    this.providesPurchaseDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesPurchaseDaoFactory.create(roomDatabaseModuleParam, provideStackOverflowDaoProvider));
    this.providesSalesDaoProvider = DoubleCheck.provider(RoomDatabaseModule_ProvidesSalesDaoFactory.create(roomDatabaseModuleParam, provideStackOverflowDaoProvider));
    // The argument order (product, expenses, purchase, sales) must match the repository's
    // constructor parameter order as exposed by its factory. Swapping two DAO providers of
    // different types would not compile.
    this.productRepositoryProvider = DoubleCheck.provider(ProductRepository_Factory.create(providesProducDaoProvider, providesExpensesDaoProvider, providesPurchaseDaoProvider, providesSalesDaoProvider));
    // Assigned last, but the Home subcomponent reads this field only when
    // `getMapOfClassOfAndProviderOfFactoryOf` runs during a later inject call, by which point it
    // is set.
    this.dashboard1ActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent.Builder get() {
        return new Dashboard1ActivitySubcomponentBuilder();
      }
    };
  }

  // Intended to be called once the App exists. It hands the App a newly built activity dispatching
  // injector.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // Each call builds a new map and a new dispatching injector. The builder providers inside them
    // are the long-lived fields of this component.
    App_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Collects component inputs. Only the Application has a setter here, so both modules are always
  // created with their no-argument constructors in `build()`.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private RoomDatabaseModule roomDatabaseModule;

    private Application application;

    /**
     * Module defaults are filled in first. The Application check comes last and throws
     * IllegalStateException with the Application class name if `application(...)` was never
     * called.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (roomDatabaseModule == null) {
        this.roomDatabaseModule = new RoomDatabaseModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(appModule, roomDatabaseModule, application);
    }

    /**
     * Rejects null immediately via `Preconditions.checkNotNull`, so a null Application fails here
     * rather than later in `build()`. It returns this builder for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Per-activity builder for the purchase screen. The dispatcher seeds it with the activity being
  // injected, then `build()` creates the module and checks the seed.
  private final class PurchaseActivitySubcomponentBuilder extends ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent.Builder {
    private PurchaseActivityProvider purchaseActivityProvider;

    private PurchaseActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent build() {
      // Nothing in this builder assigns the module, so this branch always runs and creates a fresh
      // PurchaseActivityProvider for each subcomponent.
      if (purchaseActivityProvider == null) {
        this.purchaseActivityProvider = new PurchaseActivityProvider();
      }
      // A missing seed means `seedInstance` was not called before `build`. The subcomponent needs
      // the activity to produce its view, so it fails fast with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(PurchaseActivity.class.getCanonicalName() + " must be set");
      }
      return new PurchaseActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected with `Preconditions.checkNotNull`. Calling this again replaces the earlier
     * seed.
     */
    @Override
    public void seedInstance(PurchaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sales builder. It follows the same sequence as the purchase builder: the seed is required, and
  // a new SalesActivityProvider is created on every build.
  private final class SalesActivitySubcomponentBuilder extends ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent.Builder {
    private SalesActivityProvider salesActivityProvider;

    private SalesActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent build() {
      if (salesActivityProvider == null) {
        this.salesActivityProvider = new SalesActivityProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SalesActivity.class.getCanonicalName() + " must be set");
      }
      return new SalesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SalesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Product list builder. It creates a new ProductListActivityProvider on every build and throws
  // IllegalStateException if no activity was seeded.
  private final class ProductListActivitySubcomponentBuilder extends ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent.Builder {
    private ProductListActivityProvider productListActivityProvider;

    private ProductListActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent build(
        ) {
      if (productListActivityProvider == null) {
        this.productListActivityProvider = new ProductListActivityProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ProductListActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Current-stock builder. Its module is a CurrentStockProvider, created fresh on each build
  // because no setter assigns it.
  private final class CurrentStockActivitySubcomponentBuilder extends ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent.Builder {
    private CurrentStockProvider currentStockProvider;

    private CurrentStockActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent build(
        ) {
      if (currentStockProvider == null) {
        this.currentStockProvider = new CurrentStockProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CurrentStockActivity.class.getCanonicalName() + " must be set");
      }
      return new CurrentStockActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CurrentStockActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Item-details builder. It requires a seeded ItemDetailsActivity and creates an
  // ItemDetailsProvider per build.
  private final class ItemDetailsActivitySubcomponentBuilder extends ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder {
    private ItemDetailsProvider itemDetailsProvider;

    private ItemDetailsActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent build(
        ) {
      if (itemDetailsProvider == null) {
        this.itemDetailsProvider = new ItemDetailsProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ItemDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ItemDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ItemDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Stock builder. It pairs StockActivity with a StockReportProvider module, created on every
  // build, and fails if the activity was never seeded.
  private final class StockActivitySubcomponentBuilder extends ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent.Builder {
    private StockReportProvider stockReportProvider;

    private StockActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent build() {
      if (stockReportProvider == null) {
        this.stockReportProvider = new StockReportProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(StockActivity.class.getCanonicalName() + " must be set");
      }
      return new StockActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StockActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sales-report builder. It pairs SalesReportActivity with a SalesStockProvider module and
  // enforces the same seed check.
  private final class SalesReportActivitySubcomponentBuilder extends ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent.Builder {
    private SalesStockProvider salesStockProvider;

    private SalesReportActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent build(
        ) {
      if (salesStockProvider == null) {
        this.salesStockProvider = new SalesStockProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SalesReportActivity.class.getCanonicalName() + " must be set");
      }
      return new SalesReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SalesReportActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Home builder. It has no module field, because the Home subcomponent builds nothing from a
  // module; it only checks that a HomeActivity was seeded.
  private final class HomeActivitySubcomponentBuilder extends ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Dashboard builder. It is reached only through the Home subcomponent's injector map, and it
  // creates a DashboardActivityProvider per build.
  private final class Dashboard1ActivitySubcomponentBuilder extends ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent.Builder {
    private DashboardActivityProvider dashboardActivityProvider;

    private Dashboard1Activity seedInstance;

    @Override
    public ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent build() {
      if (dashboardActivityProvider == null) {
        this.dashboardActivityProvider = new DashboardActivityProvider();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(Dashboard1Activity.class.getCanonicalName() + " must be set");
      }
      return new Dashboard1ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(Dashboard1Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for one purchase activity. It copies the module and the seeded activity from its
  // builder, and on inject builds a view and presenter and sets the presenter on the activity.
  private final class PurchaseActivitySubcomponentImpl implements ActivityBuilderModule_BindpurchaseActivity.PurchaseActivitySubcomponent {
    private PurchaseActivityProvider purchaseActivityProvider;

    private PurchaseActivity seedInstance;

    /**
     * Copies builder state once, so later changes to the builder do not affect this subcomponent.
     */
    private PurchaseActivitySubcomponentImpl(PurchaseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The view is obtained by passing the seeded activity to the module's view method. Nothing
     * here caches the result.
     */
    private PurchaseContract.View getView() {
      return PurchaseActivityProvider_ProvidesViewFactory.proxyProvidesView(purchaseActivityProvider, seedInstance);
    }

    /**
     * Calls `getView()` and the shared repository, then the module's presenter method. Each call
     * invokes the module again, so every inject call receives a newly requested presenter backed
     * by the one component-wide repository.
     */
    private PurchaseContract.Presenter getPresenter() {
      return PurchaseActivityProvider_ProvidesPresenterFactory.proxyProvidesPresenter(purchaseActivityProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseActivitySubcomponentBuilder builder) {
      this.purchaseActivityProvider = builder.purchaseActivityProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PurchaseActivity instance) {
      injectPurchaseActivity(instance);
    }

    /**
     * Sets the presenter through the activity's members injector. The `instance` argument receives
     * the presenter, while the view was derived from `seedInstance`; these are the same object
     * when this subcomponent is reached through the dispatcher.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      PurchaseActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Sales subcomponent. The seeded SalesActivity becomes the view, and the presenter gets that
  // view plus the shared ProductRepository.
  private final class SalesActivitySubcomponentImpl implements ActivityBuilderModule_BindsalesActivity.SalesActivitySubcomponent {
    private SalesActivityProvider salesActivityProvider;

    private SalesActivity seedInstance;

    private SalesActivitySubcomponentImpl(SalesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private SalesContract.View getView() {
      return SalesActivityProvider_ProvidesViewFactory.proxyProvidesView(salesActivityProvider, seedInstance);
    }

    /**
     * A new module call per injection, combining the view from `getView()` with the memoized
     * repository.
     */
    private SalesContract.Presenter getPresenter() {
      return SalesActivityProvider_ProvidesPresenterFactory.proxyProvidesPresenter(salesActivityProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SalesActivitySubcomponentBuilder builder) {
      this.salesActivityProvider = builder.salesActivityProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SalesActivity instance) {
      injectSalesActivity(instance);
    }

    private SalesActivity injectSalesActivity(SalesActivity instance) {
      SalesActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Product-list subcomponent. It builds the view from the seeded activity and a presenter that
  // receives the shared repository.
  private final class ProductListActivitySubcomponentImpl implements ActivityBuilderModule_BindproductListActivity.ProductListActivitySubcomponent {
    private ProductListActivityProvider productListActivityProvider;

    private ProductListActivity seedInstance;

    private ProductListActivitySubcomponentImpl(ProductListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ProductListContract.View getView() {
      return ProductListActivityProvider_ProvidesViewFactory.proxyProvidesView(productListActivityProvider, seedInstance);
    }

    /**
     * The repository comes from the outer component's `DoubleCheck` provider, so every
     * product-list presenter uses the same repository instance.
     */
    private ProductListContract.Presenter getPresenter() {
      return ProductListActivityProvider_ProvidesPresenterFactory.proxyProvidesPresenter(productListActivityProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductListActivitySubcomponentBuilder builder) {
      this.productListActivityProvider = builder.productListActivityProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ProductListActivity instance) {
      injectProductListActivity(instance);
    }

    private ProductListActivity injectProductListActivity(ProductListActivity instance) {
      ProductListActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Current-stock subcomponent. It injects CurrentStockActivity with a presenter built from its
  // own module, the seeded activity and the shared repository.
  private final class CurrentStockActivitySubcomponentImpl implements ActivityBuilderModule_BindCurrentStockProvider.CurrentStockActivitySubcomponent {
    private CurrentStockProvider currentStockProvider;

    private CurrentStockActivity seedInstance;

    private CurrentStockActivitySubcomponentImpl(CurrentStockActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CurrentStockContract.View getView() {
      return CurrentStockProvider_ProvidesViewFactory.proxyProvidesView(currentStockProvider, seedInstance);
    }

    /**
     * Produces the current-stock presenter. Each call requests a new view and presenter from the
     * module.
     */
    private CurrentStockContract.Presenter getPresenter() {
      return CurrentStockProvider_ProvidesPresenterFactory.proxyProvidesPresenter(currentStockProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrentStockActivitySubcomponentBuilder builder) {
      this.currentStockProvider = builder.currentStockProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CurrentStockActivity instance) {
      injectCurrentStockActivity(instance);
    }

    private CurrentStockActivity injectCurrentStockActivity(CurrentStockActivity instance) {
      CurrentStockActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Item-details subcomponent. It follows the same view-then-presenter sequence, with
  // ItemDetailsProvider as the module.
  private final class ItemDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindItemDetailsActivity.ItemDetailsActivitySubcomponent {
    private ItemDetailsProvider itemDetailsProvider;

    private ItemDetailsActivity seedInstance;

    private ItemDetailsActivitySubcomponentImpl(ItemDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ItemDetailsContract.View getView() {
      return ItemDetailsProvider_ProvidesViewFactory.proxyProvidesView(itemDetailsProvider, seedInstance);
    }

    /**
     * The presenter depends on the view returned by `getView()`, so the view is always resolved
     * first inside this call.
     */
    private ItemDetailsContract.Presenter getPresenter() {
      return ItemDetailsProvider_ProvidesPresenterFactory.proxyProvidesPresenter(itemDetailsProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ItemDetailsActivitySubcomponentBuilder builder) {
      this.itemDetailsProvider = builder.itemDetailsProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ItemDetailsActivity instance) {
      injectItemDetailsActivity(instance);
    }

    private ItemDetailsActivity injectItemDetailsActivity(ItemDetailsActivity instance) {
      ItemDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Stock subcomponent. It uses StockReportProvider as its module and the seeded StockActivity as
  // the view source.
  private final class StockActivitySubcomponentImpl implements ActivityBuilderModule_BindStockActivity.StockActivitySubcomponent {
    private StockReportProvider stockReportProvider;

    private StockActivity seedInstance;

    private StockActivitySubcomponentImpl(StockActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private StockContract.View getView() {
      return StockReportProvider_ProvidesViewFactory.proxyProvidesView(stockReportProvider, seedInstance);
    }

    /**
     * Each call builds a presenter from the module, a fresh `getView()` result and the shared
     * repository.
     */
    private StockContract.Presenter getPresenter() {
      return StockReportProvider_ProvidesPresenterFactory.proxyProvidesPresenter(stockReportProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StockActivitySubcomponentBuilder builder) {
      this.stockReportProvider = builder.stockReportProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(StockActivity instance) {
      injectStockActivity(instance);
    }

    private StockActivity injectStockActivity(StockActivity instance) {
      StockActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Sales-report subcomponent. It uses SalesStockProvider as its module and the seeded
  // SalesReportActivity as the view source.
  private final class SalesReportActivitySubcomponentImpl implements ActivityBuilderModule_BindSalesReportActivity.SalesReportActivitySubcomponent {
    private SalesStockProvider salesStockProvider;

    private SalesReportActivity seedInstance;

    private SalesReportActivitySubcomponentImpl(SalesReportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private SalesReportContract.View getView() {
      return SalesStockProvider_ProvidesViewFactory.proxyProvidesView(salesStockProvider, seedInstance);
    }

    /**
     * Calling the module again for every injection means the presenter is not reused between
     * activity instances.
     */
    private SalesReportContract.Presenter getPresenter() {
      return SalesStockProvider_ProvidesPresenterFactory.proxyProvidesPresenter(salesStockProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SalesReportActivitySubcomponentBuilder builder) {
      this.salesStockProvider = builder.salesStockProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SalesReportActivity instance) {
      injectSalesReportActivity(instance);
    }

    private SalesReportActivity injectSalesReportActivity(SalesReportActivity instance) {
      SalesReportActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  // Home subcomponent. Instead of a presenter, it gives HomeActivity a dispatching injector for
  // fragments, whose single entry points at the outer dashboard builder provider.
  private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * The builder is accepted but nothing is copied from it, because nothing in this subcomponent
     * reads the seeded activity.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    /**
     * Builds a new single-entry immutable map on each call. The raw casts let the dashboard
     * builder provider be stored under the map's Fragment-keyed generic types.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of((Class) Dashboard1Activity.class, (Provider) dashboard1ActivitySubcomponentBuilderProvider);
    }

    /**
     * Wraps the map above in a dispatching injector. When HomeActivity passes it an object, it
     * looks up that object's class in the map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * Sets the fragment dispatching injector on HomeActivity. A new map and injector are built for
     * every inject call.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  // Dashboard subcomponent. It builds its view from the seeded Dashboard1Activity and injects a
  // presenter backed by the shared repository.
  private final class Dashboard1ActivitySubcomponentImpl implements ActivityBuilderModule_BindDashboard1Activity.Dashboard1ActivitySubcomponent {
    private DashboardActivityProvider dashboardActivityProvider;

    private Dashboard1Activity seedInstance;

    private Dashboard1ActivitySubcomponentImpl(Dashboard1ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DashboardContract.View getView() {
      return DashboardActivityProvider_ProvidesViewFactory.proxyProvidesView(dashboardActivityProvider, seedInstance);
    }

    /**
     * Like the other screens, each call runs the module's presenter method with a fresh view and
     * the component-wide repository.
     */
    private DashboardContract.Presenter getPresenter() {
      return DashboardActivityProvider_ProvidesPresenterFactory.proxyProvidesPresenter(dashboardActivityProvider, getView(), productRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Dashboard1ActivitySubcomponentBuilder builder) {
      this.dashboardActivityProvider = builder.dashboardActivityProvider;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(Dashboard1Activity instance) {
      injectDashboard1Activity(instance);
    }

    private Dashboard1Activity injectDashboard1Activity(Dashboard1Activity instance) {
      Dashboard1Activity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }
}
