/*
 * Builds the app's object graph from one Application. A Builder checks the Application and creates
 * the component. The component turns it into single cached Retrofit, ApiManager and AssetManager
 * providers, then fills CommonApplication with dispatching injectors keyed by class. When an
 * activity or fragment is injected later, its class picks a provider of a per-screen builder; that
 * builder is seeded with the instance and built, and the subcomponent sets the screen's presenter
 * and child injectors. Each presenter that needs data gets newly built DataSourceManager objects,
 * while the network and asset objects beneath them are shared.
 */
package com.example.zxxzg.loanfree.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.res.AssetManager;

import com.example.zxxzg.loanfree.CommonApplication;
import com.example.zxxzg.loanfree.data.ApiManager;
import com.example.zxxzg.loanfree.data.DataSourceManager;
import com.example.zxxzg.loanfree.data.local.LocalDataSource;
import com.example.zxxzg.loanfree.data.local.LocalDataSource_Factory;
import com.example.zxxzg.loanfree.data.local.LocalDataSource_MembersInjector;
import com.example.zxxzg.loanfree.data.remote.RemoteDataSource;
import com.example.zxxzg.loanfree.data.remote.RemoteDataSource_Factory;
import com.example.zxxzg.loanfree.data.remote.RemoteDataSource_MembersInjector;
import com.example.zxxzg.loanfree.index.IndexModule_ContributeIndexFragmentInjector;
import com.example.zxxzg.loanfree.index.IndexModule_ContributePersonalFragmentInjector;
import com.example.zxxzg.loanfree.index.IndexPresenter;
import com.example.zxxzg.loanfree.index.IndexPresenter_Factory;
import com.example.zxxzg.loanfree.index.IndexPresenter_MembersInjector;
import com.example.zxxzg.loanfree.index.MainActivity;
import com.example.zxxzg.loanfree.index.SplashActivity;
import com.example.zxxzg.loanfree.index.SplashActivity_MembersInjector;
import com.example.zxxzg.loanfree.index.SplashPresenter;
import com.example.zxxzg.loanfree.index.SplashPresenter_Factory;
import com.example.zxxzg.loanfree.index.SplashPresenter_MembersInjector;
import com.example.zxxzg.loanfree.index.ui.IndexFragment;
import com.example.zxxzg.loanfree.index.ui.IndexFragment_MembersInjector;
import com.example.zxxzg.loanfree.index.ui.PersonalFragment;
import com.example.zxxzg.loanfree.loan.LoanConfirmActivity;
import com.example.zxxzg.loanfree.loan.LoanConfirmActivity_MembersInjector;
import com.example.zxxzg.loanfree.loan.LoanHistoryActivity;
import com.example.zxxzg.loanfree.loan.LoanHistoryActivity_MembersInjector;
import com.example.zxxzg.loanfree.loan.loansupermarket.HomeRecommendFragment;
import com.example.zxxzg.loanfree.loan.loansupermarket.HomeRecommendFragment_MembersInjector;
import com.example.zxxzg.loanfree.loan.loansupermarket.HomeRecommendModule_ContributeLoanRecommendFragmentInjector;
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanDetailsActivity;
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanDetailsActivity_MembersInjector;
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanSuperMarketRecommendActivity;
import com.example.zxxzg.loanfree.loan.loansupermarket.presenter.DetailPresenter;
import com.example.zxxzg.loanfree.loan.loansupermarket.presenter.HomeRecommendPresenter;
import com.example.zxxzg.loanfree.loan.presenter.LoanConfirmPresenter;
import com.example.zxxzg.loanfree.loan.presenter.LoanConfirmPresenter_Factory;
import com.example.zxxzg.loanfree.loan.presenter.LoanConfirmPresenter_MembersInjector;
import com.example.zxxzg.loanfree.loan.presenter.LoanHistoryPresenter;
import com.example.zxxzg.loanfree.loan.presenter.LoanHistoryPresenter_Factory;
import com.example.zxxzg.loanfree.loan.presenter.LoanHistoryPresenter_MembersInjector;
import com.example.zxxzg.loanfree.login.LoginActivity;
import com.example.zxxzg.loanfree.login.LoginActivity_MembersInjector;
import com.example.zxxzg.loanfree.login.LoginPresenter;
import com.example.zxxzg.loanfree.login.LoginPresenter_Factory;
import com.example.zxxzg.loanfree.login.LoginPresenter_MembersInjector;
import com.example.zxxzg.loanfree.user.presenter.FeedbackPresenter;
import com.example.zxxzg.loanfree.user.presenter.FeedbackPresenter_Factory;
import com.example.zxxzg.loanfree.user.presenter.FeedbackPresenter_MembersInjector;
import com.example.zxxzg.loanfree.user.presenter.UserCertifiedPresenter;
import com.example.zxxzg.loanfree.user.presenter.UserCertifiedPresenter_Factory;
import com.example.zxxzg.loanfree.user.presenter.UserCertifiedPresenter_MembersInjector;
import com.example.zxxzg.loanfree.user.presenter.UserInfoPresenter;
import com.example.zxxzg.loanfree.user.presenter.UserInfoPresenter_Factory;
import com.example.zxxzg.loanfree.user.presenter.UserInfoPresenter_MembersInjector;
import com.example.zxxzg.loanfree.user.ui.FeedbackActivity;
import com.example.zxxzg.loanfree.user.ui.FeedbackActivity_MembersInjector;
import com.example.zxxzg.loanfree.user.ui.UserInfoActivity;
import com.example.zxxzg.loanfree.user.ui.UserInfoActivity_MembersInjector;
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity;
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Its cached providers are fields here, and every nested subcomponent is a
 * non-static inner class, so each reads these fields and calls createDataSourceManager on this one
 * instance.
 */
public final class DaggerAppCompontent implements AppCompontent {
  /**
   * One provider field per activity type, ten in all, used as the values of activityInjectorMap;
   * each get() returns a brand-new builder, so two activities of the same type never share a
   * builder or its seed.
   */
  private Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent.Builder>
      userInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent.Builder>
      userInfoCertifiedActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent.Builder>
      loanHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent.Builder>
      loanConfirmActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent.Builder>
      loanSuperMarketRecommendActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent.Builder>
      loanDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * The Application given to the Builder, passed directly as the context of every LocalDataSource;
   * Builder.build rejects null, so it is set whenever this component exists.
   */
  private Application application;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the Retrofit client and later calls return
   * that same object for the life of this component.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Also cached by DoubleCheck, so every RemoteDataSource built by this component, in any
   * subcomponent, receives the same ApiManager.
   */
  private Provider<ApiManager> apiManagerProvider;

  /**
   * Returns the builder's Application on every get(); it exists so the AssetManager factory can
   * take the Application as a Provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * AssetManager derived from the Application on first use and then shared by every
   * LocalDataSource.
   */
  private Provider<AssetManager> assetManagerProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked the Application.
   */
  private DaggerAppCompontent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set the Application on the returned builder and call build; that is the only path to
   * an instance.
   */
  public static AppCompontent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call from the ten builder-provider fields, keyed by activity class.
   * The raw Provider casts let each specific builder type sit under the shared
   * AndroidInjector.Factory value type. The dispatching injector looks up the runtime class of the
   * activity, so only the exact classes listed here are found.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // Capacity 10 matches the ten put calls below; adding an activity means adding a field,
    // assigning it in initialize and adding an entry here.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(10)
        .put(LoginActivity.class,
            (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class,
            (Provider) mainActivitySubcomponentBuilderProvider)
        .put(UserInfoActivity.class,
            (Provider) userInfoActivitySubcomponentBuilderProvider)
        .put(UserInfoCertifiedActivity.class,
            (Provider) userInfoCertifiedActivitySubcomponentBuilderProvider)
        .put(LoanHistoryActivity.class,
            (Provider) loanHistoryActivitySubcomponentBuilderProvider)
        .put(LoanConfirmActivity.class,
            (Provider) loanConfirmActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class,
            (Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(LoanSuperMarketRecommendActivity.class,
            (Provider) loanSuperMarketRecommendActivitySubcomponentBuilderProvider)
        .put(LoanDetailsActivity.class,
            (Provider) loanDetailsActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class,
            (Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the map in a new DispatchingAndroidInjector. Given an activity, it finds that activity's
   * class, takes a fresh builder from the provider, seeds it with the activity, builds the
   * subcomponent and injects; a class with no entry makes injection throw.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * No receivers are bound, so this injector wraps an empty map and any receiver injected through
   * it fails with the no-binding error.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections.<Class<? extends BroadcastReceiver>,
                    Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap());
  }

  /**
   * Empty map for framework fragments; every activity subcomponent below is handed this same empty
   * injector for its framework fragments.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections
                .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    emptyMap());
  }

  /**
   * Empty map: injecting any service through this injector fails.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
                emptyMap());
  }

  /**
   * Empty map: injecting any content provider through this injector fails.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections.<Class<? extends ContentProvider>,
                    Provider<AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap());
  }

  /**
   * Root support-fragment injector with no entries. Activities given it, such as LoginActivity,
   * cannot inject support fragments. MainActivity, SplashActivity and
   * LoanSuperMarketRecommendActivity use their own map instead.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(
            Collections
                .<Class<? extends android.support.v4.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                        emptyMap());
  }

  /**
   * Builds a new RemoteDataSource around the cached ApiManager, then field-injects the ApiManager
   * again; because the provider is DoubleCheck-cached, the constructor argument and the field are
   * the same object.
   */
  private RemoteDataSource createRemoteDataSource() {
    return injectRemoteDataSource(RemoteDataSource_Factory.newRemoteDataSource(apiManagerProvider.get()));
  }

  /**
   * New LocalDataSource built from the cached AssetManager and the Application, then
   * field-injected with those same two values.
   */
  private LocalDataSource createLocalDataSource() {
    return injectLocalDataSource(LocalDataSource_Factory.newLocalDataSource(assetManagerProvider.get(), application));
  }

  /**
   * Not cached: each call builds one new RemoteDataSource and one new LocalDataSource and passes
   * them to the module method. Every caller therefore gets its own DataSourceManager, over the
   * shared ApiManager and AssetManager.
   */
  private DataSourceManager createDataSourceManager() {
    return DataModule_ProvideDataSourceManagerFactory.proxyProvideDataSourceManager(createRemoteDataSource(), createLocalDataSource());
  }

  /**
   * Assigns every provider field. It must finish in the constructor before anything calls
   * activityInjectorMap or the create methods, since those dereference these fields and would see
   * null otherwise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider that ignores the outer builder; each get() yields a new
    // LoginActivitySubcomponentBuilder, owned by the single injection that asked for it.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.userInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent.Builder get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };
    this.userInfoCertifiedActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent.Builder get() {
            return new UserInfoCertifiedActivitySubcomponentBuilder();
          }
        };
    this.loanHistoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent.Builder get() {
            return new LoanHistoryActivitySubcomponentBuilder();
          }
        };
    this.loanConfirmActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent.Builder get() {
            return new LoanConfirmActivitySubcomponentBuilder();
          }
        };
    this.feedbackActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    this.loanSuperMarketRecommendActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent.Builder get() {
            return new LoanSuperMarketRecommendActivitySubcomponentBuilder();
          }
        };
    this.loanDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent.Builder get() {
            return new LoanDetailsActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // The OkHttp factory is passed in unscoped, while the Retrofit built from it is cached by
    // DoubleCheck; this line must come first because the ApiManager factory below takes
    // retrofitProvider.
    this.retrofitProvider = DoubleCheck.provider(DataModule_ProvideRetrofitClientFactory.create(DataModule_ProvideOkHttpFactory.create()));
    // Reads retrofitProvider, so it has to be assigned after the line above; the resulting
    // ApiManager is cached too.
    this.apiManagerProvider = DoubleCheck.provider(DataModule_ProvideApiManagerFactory.create(retrofitProvider));
    // Provider that hands back the exact Application object; Builder.build has already rejected
    // null, which InstanceFactory would not accept.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The raw cast lets the Application provider feed the AssetManager factory; the AssetManager
    // is computed on the first get and reused afterwards.
    this.assetManagerProvider = DoubleCheck.provider(DataModule_ProvideAssetManagerFactory.create((Provider) applicationProvider));
    // Plain reference kept for LocalDataSource creation and injection, which take the Application
    // directly rather than through applicationProvider.
    this.application = builder.application;
  }

  /**
   * The only public injection method; after it returns, CommonApplication holds all the
   * dispatching injectors used by its activities.
   */
  @Override
  public void inject(CommonApplication commonApplication) {
    injectApplication(commonApplication);
  }

  /**
   * Sets five framework-level injectors (activity, receiver, fragment, service, content provider),
   * calls the application's setInjected hook, then sets the support fragment injector through the
   * support variant. Only the activity injector has entries. Each injector is a new object built
   * here, but the activity one reads the builder-provider fields, so later activity injections go
   * through the providers from initialize.
   */
  private CommonApplication injectApplication(CommonApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
    return instance;
  }

  /**
   * Field injection only; returns the same instance so createRemoteDataSource can chain it after
   * construction.
   */
  private RemoteDataSource injectRemoteDataSource(RemoteDataSource instance) {
    RemoteDataSource_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  /**
   * Sets the AssetManager and context fields; the context is the Application held by this
   * component.
   */
  private LocalDataSource injectLocalDataSource(LocalDataSource instance) {
    LocalDataSource_MembersInjector.injectAssetManager(instance, assetManagerProvider.get());
    LocalDataSource_MembersInjector.injectContext(instance, application);
    return instance;
  }

  /**
   * Builder used by the activity dispatching injector, which calls seedInstance with the activity
   * and then build. The seed is only checked for presence; LoginActivitySubcomponentImpl takes
   * nothing from the builder.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null activity, so the field is
     * either unset or non-null.
     */
    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws IllegalStateException naming the activity class when build runs without a seed;
     * otherwise returns a new subcomponent on every call.
     */
    public ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rules as the login builder, for MainActivity; the subcomponent it creates
   * also owns two fragment builder providers.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rules, for UserInfoActivity; a missing seed throws IllegalStateException
   * and a null seed throws NullPointerException.
   */
  private final class UserInfoActivitySubcomponentBuilder
      extends ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent.Builder {
    private UserInfoActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(UserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for UserInfoCertifiedActivity.
   */
  private final class UserInfoCertifiedActivitySubcomponentBuilder
      extends ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent.Builder {
    private UserInfoCertifiedActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(UserInfoCertifiedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoCertifiedActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoCertifiedActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for LoanHistoryActivity.
   */
  private final class LoanHistoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent.Builder {
    private LoanHistoryActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(LoanHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoanHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new LoanHistoryActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for LoanConfirmActivity.
   */
  private final class LoanConfirmActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent.Builder {
    private LoanConfirmActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(LoanConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoanConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new LoanConfirmActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for FeedbackActivity.
   */
  private final class FeedbackActivitySubcomponentBuilder
      extends ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for LoanSuperMarketRecommendActivity, whose subcomponent owns a
   * HomeRecommendFragment builder provider.
   */
  private final class LoanSuperMarketRecommendActivitySubcomponentBuilder
      extends ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent.Builder {
    private LoanSuperMarketRecommendActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(LoanSuperMarketRecommendActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoanSuperMarketRecommendActivity.class.getCanonicalName() + " must be set");
      }
      return new LoanSuperMarketRecommendActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for LoanDetailsActivity.
   */
  private final class LoanDetailsActivitySubcomponentBuilder
      extends ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent.Builder {
    private LoanDetailsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(LoanDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoanDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new LoanDetailsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same rules, for SplashActivity, whose subcomponent owns its own IndexFragment and
   * PersonalFragment builder providers.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    public ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent createSubcomponent() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects LoginActivity with the root's two empty fragment injectors and a presenter built new
   * for every injected activity.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    /**
     * Nothing from the builder is kept, including the seeded activity.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Worked count: one call builds two DataSourceManagers, one for the constructor and one in
     * injectLoginPresenter, so four data sources in all. Every one of them points at the same
     * cached ApiManager and AssetManager.
     */
    private LoginPresenter createLoginPresenter() {
      return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(createDataSourceManager()));
    }

    /**
     * Field-injects a second, separately created DataSourceManager; it is a different object from
     * the one given to the constructor.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      LoginPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    /**
     * Fragment injectors are set before the presenter; both come from the root, so neither can
     * inject a fragment.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      LoginActivity_MembersInjector.injectPresenter(instance, createLoginPresenter());
      return instance;
    }
  }

  /**
   * MainActivity's subcomponent owns two fragment builder providers so that fragments hosted by
   * MainActivity can be injected; MainActivity itself gets no presenter.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * Holds a provider of new IndexFragment builders; because it is a field of this subcomponent,
     * one exists per injected MainActivity.
     */
    private Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder>
        indexFragmentSubcomponentBuilderProvider;

    private Provider<IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder>
        personalFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Both providers are assigned during construction; fragmentInjectorMap reads them, so they
      // must be set before any fragment is injected.
      this.indexFragmentSubcomponentBuilderProvider =
          new Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder>() {
            @Override
            public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder get() {
              return new IndexFragmentSubcomponentBuilder();
            }
          };
      this.personalFragmentSubcomponentBuilderProvider =
          new Provider<IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder>() {
            @Override
            public IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder get() {
              return new PersonalFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Example: an IndexFragment inside MainActivity is passed to the activity's support fragment
     * injector. It finds IndexFragment.class in the two-entry map, takes a new
     * IndexFragmentSubcomponentBuilder, seeds and builds it, and the impl sets the fragment's
     * presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The unqualified fragmentInjector resolves to this subcomponent's own method, the two-entry
      // support map, not the root's empty one.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      // Qualified with the outer class to reach the root's empty framework-fragment injector,
      // since this class's own fragmentInjector returns the support type.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppCompontent.this.fragmentInjector());
      return instance;
    }

    /**
     * New map per call, with capacity 2 matching its two entries, IndexFragment and
     * PersonalFragment.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(IndexFragment.class,
              (Provider) indexFragmentSubcomponentBuilderProvider)
          .put(PersonalFragment.class,
              (Provider) personalFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatching injector over the map above; a support fragment in MainActivity whose class is
     * not listed fails on injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Fragment builder nested in the MainActivity subcomponent; a null seed throws
     * NullPointerException and a missing seed throws IllegalStateException at build.
     */
    private final class IndexFragmentSubcomponentBuilder
        extends IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder {
      private IndexFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(IndexFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent createSubcomponent() {
        if (seedInstance == null) {
          throw new IllegalStateException(IndexFragment.class.getCanonicalName() + " must be set");
        }
        return new IndexFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same rules for PersonalFragment, also scoped to MainActivity's subcomponent.
     */
    private final class PersonalFragmentSubcomponentBuilder
        extends IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder {
      private PersonalFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(PersonalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      public IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent createSubcomponent() {
        if (seedInstance == null) {
          throw new IllegalStateException(PersonalFragment.class.getCanonicalName() + " must be set");
        }
        return new PersonalFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Inner class of MainActivitySubcomponentImpl, so its calls to fragmentInjector reach the
     * activity's two-entry map.
     */
    private final class IndexFragmentSubcomponentImpl
        implements IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent {
      private IndexFragmentSubcomponentImpl(IndexFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndexFragment fragment) {
        injectIndexFragment(fragment);
      }

      /**
       * As with the other presenters, the constructor and the field injection each receive their
       * own new DataSourceManager.
       */
      private IndexPresenter createIndexPresenter() {
        return injectIndexPresenter(IndexPresenter_Factory.newIndexPresenter(createDataSourceManager()));
      }

      private IndexPresenter injectIndexPresenter(IndexPresenter instance) {
        IndexPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
        return instance;
      }

      private IndexFragment injectIndexFragment(IndexFragment instance) {
        // Children of an IndexFragment are injected with the same two-entry map as MainActivity,
        // so a nested IndexFragment or PersonalFragment can also be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        IndexFragment_MembersInjector.injectPresenter(instance, createIndexPresenter());
        return instance;
      }
    }

    /**
     * PersonalFragment receives only a child fragment injector; no presenter is set.
     */
    private final class PersonalFragmentSubcomponentImpl
        implements IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent {
      private PersonalFragmentSubcomponentImpl(PersonalFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PersonalFragment fragment) {
        injectPersonalFragment(fragment);
      }

      /**
       * The child injector is MainActivity's two-entry support map, reached through the enclosing
       * subcomponent.
       */
      private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        return instance;
      }
    }
  }

  /**
   * Injects UserInfoActivity with the root's empty fragment injectors and a UserInfoPresenter
   * built new on each injection.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements ActivityModule_ContributeUserInfoActivityInjector.UserInfoActivitySubcomponent {
    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    private UserInfoPresenter createUserInfoPresenter() {
      return injectUserInfoPresenter(UserInfoPresenter_Factory.newUserInfoPresenter(createDataSourceManager()));
    }

    /**
     * This second DataSourceManager is separate from the one passed to the constructor in
     * createUserInfoPresenter.
     */
    private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
      UserInfoPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      UserInfoActivity_MembersInjector.injectPresenter(instance, createUserInfoPresenter());
      return instance;
    }
  }

  /**
   * Injects UserInfoCertifiedActivity with the root's empty fragment injectors and a new
   * UserCertifiedPresenter.
   */
  private final class UserInfoCertifiedActivitySubcomponentImpl
      implements ActivityModule_ContributeUserInfoCollectionsActivityInjector.UserInfoCertifiedActivitySubcomponent {
    private UserInfoCertifiedActivitySubcomponentImpl(UserInfoCertifiedActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UserInfoCertifiedActivity activity) {
      injectUserInfoCertifiedActivity(activity);
    }

    /**
     * Two DataSourceManagers per call: one for the constructor, one for the injected field.
     */
    private UserCertifiedPresenter createUserCertifiedPresenter() {
      return injectUserCertifiedPresenter(UserCertifiedPresenter_Factory.newUserCertifiedPresenter(createDataSourceManager()));
    }

    private UserCertifiedPresenter injectUserCertifiedPresenter(UserCertifiedPresenter instance) {
      UserCertifiedPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    private UserInfoCertifiedActivity injectUserInfoCertifiedActivity(UserInfoCertifiedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      UserInfoCertifiedActivity_MembersInjector.injectPresenter(instance, createUserCertifiedPresenter());
      return instance;
    }
  }

  /**
   * Injects LoanHistoryActivity with the root's empty fragment injectors and a
   * LoanHistoryPresenter built per injection.
   */
  private final class LoanHistoryActivitySubcomponentImpl
      implements ActivityModule_ContributeLoanHistoryActivityInjector.LoanHistoryActivitySubcomponent {
    private LoanHistoryActivitySubcomponentImpl(LoanHistoryActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoanHistoryActivity activity) {
      injectLoanHistoryActivity(activity);
    }

    /**
     * Two DataSourceManagers per call, each with its own remote and local data source.
     */
    private LoanHistoryPresenter createLoanHistoryPresenter() {
      return injectLoanHistoryPresenter(LoanHistoryPresenter_Factory.newLoanHistoryPresenter(createDataSourceManager()));
    }

    private LoanHistoryPresenter injectLoanHistoryPresenter(LoanHistoryPresenter instance) {
      LoanHistoryPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    private LoanHistoryActivity injectLoanHistoryActivity(LoanHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      LoanHistoryActivity_MembersInjector.injectPresenter(instance, createLoanHistoryPresenter());
      return instance;
    }
  }

  /**
   * Injects LoanConfirmActivity with the root's empty fragment injectors and a new
   * LoanConfirmPresenter.
   */
  private final class LoanConfirmActivitySubcomponentImpl
      implements ActivityModule_ContributeLoanConfirmActivityInjector.LoanConfirmActivitySubcomponent {
    private LoanConfirmActivitySubcomponentImpl(LoanConfirmActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoanConfirmActivity activity) {
      injectLoanConfirmActivity(activity);
    }

    /**
     * Two DataSourceManagers per call: one for the constructor, one set by
     * injectLoanConfirmPresenter.
     */
    private LoanConfirmPresenter createLoanConfirmPresenter() {
      return injectLoanConfirmPresenter(LoanConfirmPresenter_Factory.newLoanConfirmPresenter(createDataSourceManager()));
    }

    private LoanConfirmPresenter injectLoanConfirmPresenter(LoanConfirmPresenter instance) {
      LoanConfirmPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    private LoanConfirmActivity injectLoanConfirmActivity(LoanConfirmActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      LoanConfirmActivity_MembersInjector.injectPresenter(instance, createLoanConfirmPresenter());
      return instance;
    }
  }

  /**
   * Injects FeedbackActivity with the root's empty fragment injectors and a new FeedbackPresenter.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Two DataSourceManagers per call, sharing the cached ApiManager and AssetManager.
     */
    private FeedbackPresenter createFeedbackPresenter() {
      return injectFeedbackPresenter(FeedbackPresenter_Factory.newFeedbackPresenter(createDataSourceManager()));
    }

    private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
      FeedbackPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      FeedbackActivity_MembersInjector.injectPresenter(instance, createFeedbackPresenter());
      return instance;
    }
  }

  /**
   * This subcomponent owns one fragment builder provider, for HomeRecommendFragment, and gives the
   * activity no presenter.
   */
  private final class LoanSuperMarketRecommendActivitySubcomponentImpl
      implements ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector.LoanSuperMarketRecommendActivitySubcomponent {
    private Provider<HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent.Builder>
        homeRecommendFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private LoanSuperMarketRecommendActivitySubcomponentImpl(
        LoanSuperMarketRecommendActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final LoanSuperMarketRecommendActivitySubcomponentBuilder builder) {
      // Each get() returns a new HomeRecommendFragment builder; the field is set during
      // construction, before any fragment lookup reads it.
      this.homeRecommendFragmentSubcomponentBuilderProvider =
          new Provider<HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent.Builder>() {
            @Override
            public HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent.Builder get() {
              return new HomeRecommendFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LoanSuperMarketRecommendActivity activity) {
      injectLoanSuperMarketRecommendActivity(activity);
    }

    /**
     * The support fragment injector is this subcomponent's one-entry map; the framework fragment
     * injector is the root's empty one.
     */
    private LoanSuperMarketRecommendActivity injectLoanSuperMarketRecommendActivity(
        LoanSuperMarketRecommendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppCompontent.this.fragmentInjector());
      return instance;
    }

    /**
     * singletonMap gives a fixed map with a single entry keyed by HomeRecommendFragment.class, so
     * any other support fragment in this activity fails on injection.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      return Collections
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              singletonMap(HomeRecommendFragment.class,
                  (Provider)
                      homeRecommendFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Fragment builder scoped to this activity's subcomponent, with the same null and missing-seed
     * checks as the others.
     */
    private final class HomeRecommendFragmentSubcomponentBuilder
        extends HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent.Builder {
      private HomeRecommendFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(HomeRecommendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      public HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent createSubcomponent() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeRecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeRecommendFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Nested here, so fragmentInjector resolves to the one-entry map, and a child
     * HomeRecommendFragment can be injected as well.
     */
    private final class HomeRecommendFragmentSubcomponentImpl
        implements HomeRecommendModule_ContributeLoanRecommendFragmentInjector.HomeRecommendFragmentSubcomponent {
      private HomeRecommendFragmentSubcomponentImpl(
          HomeRecommendFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HomeRecommendFragment fragment) {
        injectHomeRecommendFragment(fragment);
      }

      private HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        // HomeRecommendPresenter is created with its no-argument constructor, so this component
        // gives it no DataSourceManager.
        HomeRecommendFragment_MembersInjector.injectPresenter(instance, new HomeRecommendPresenter());
        return instance;
      }
    }
  }

  /**
   * LoanDetailsActivity gets the root's empty fragment injectors and has no fragment bindings of
   * its own.
   */
  private final class LoanDetailsActivitySubcomponentImpl
      implements ActivityModule_ContributeDetailActivityInjector.LoanDetailsActivitySubcomponent {
    private LoanDetailsActivitySubcomponentImpl(LoanDetailsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoanDetailsActivity activity) {
      injectLoanDetailsActivity(activity);
    }

    private LoanDetailsActivity injectLoanDetailsActivity(LoanDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppCompontent.this.fragmentInjector());
      // DetailPresenter is created with new and no arguments, so it receives nothing from this
      // component.
      LoanDetailsActivity_MembersInjector.injectPresenter(instance, new DetailPresenter());
      return instance;
    }
  }

  /**
   * SplashActivity's subcomponent has the same two fragment providers as MainActivity, plus a
   * SplashPresenter. Its nested builders and impls are separate classes, so fragments in each
   * activity are injected by that activity's own subcomponent.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder>
        indexFragmentSubcomponentBuilderProvider;

    private Provider<IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder>
        personalFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.indexFragmentSubcomponentBuilderProvider =
          new Provider<IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder>() {
            @Override
            public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder get() {
              return new IndexFragmentSubcomponentBuilder();
            }
          };
      this.personalFragmentSubcomponentBuilderProvider =
          new Provider<IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder>() {
            @Override
            public IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder get() {
              return new PersonalFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Two DataSourceManagers per call, as with the other presenters.
     */
    private SplashPresenter createSplashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter(createDataSourceManager()));
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
      return instance;
    }

    /**
     * The support fragment injector is this subcomponent's two-entry map and the framework one is
     * the root's empty injector; the presenter is set last.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppCompontent.this.fragmentInjector());
      SplashActivity_MembersInjector.injectPresenter(instance, createSplashPresenter());
      return instance;
    }

    /**
     * Same two entries as MainActivity's map; a fragment binding added to one activity has to be
     * added to the other separately.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(IndexFragment.class,
              (Provider) indexFragmentSubcomponentBuilderProvider)
          .put(PersonalFragment.class,
              (Provider) personalFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector per call over the two-entry map; unlisted fragments fail on
     * injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Splash-scoped IndexFragment builder with the same null and missing-seed checks.
     */
    private final class IndexFragmentSubcomponentBuilder
        extends IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent.Builder {
      private IndexFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(IndexFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      public IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent createSubcomponent() {
        if (seedInstance == null) {
          throw new IllegalStateException(IndexFragment.class.getCanonicalName() + " must be set");
        }
        return new IndexFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Splash-scoped PersonalFragment builder with the same checks.
     */
    private final class PersonalFragmentSubcomponentBuilder
        extends IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent.Builder {
      private PersonalFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(PersonalFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      public IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent createSubcomponent() {
        if (seedInstance == null) {
          throw new IllegalStateException(PersonalFragment.class.getCanonicalName() + " must be set");
        }
        return new PersonalFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Nested under the Splash subcomponent, so child fragment injection uses Splash's two-entry
     * map.
     */
    private final class IndexFragmentSubcomponentImpl
        implements IndexModule_ContributeIndexFragmentInjector.IndexFragmentSubcomponent {
      private IndexFragmentSubcomponentImpl(IndexFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndexFragment fragment) {
        injectIndexFragment(fragment);
      }

      /**
       * Two DataSourceManagers per call, one for the constructor and one for the field.
       */
      private IndexPresenter createIndexPresenter() {
        return injectIndexPresenter(IndexPresenter_Factory.newIndexPresenter(createDataSourceManager()));
      }

      private IndexPresenter injectIndexPresenter(IndexPresenter instance) {
        IndexPresenter_MembersInjector.injectDataSourceManager(instance, createDataSourceManager());
        return instance;
      }

      private IndexFragment injectIndexFragment(IndexFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        IndexFragment_MembersInjector.injectPresenter(instance, createIndexPresenter());
        return instance;
      }
    }

    /**
     * PersonalFragment under SplashActivity receives only a child fragment injector, no presenter.
     */
    private final class PersonalFragmentSubcomponentImpl
        implements IndexModule_ContributePersonalFragmentInjector.PersonalFragmentSubcomponent {
      private PersonalFragmentSubcomponentImpl(PersonalFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PersonalFragment fragment) {
        injectPersonalFragment(fragment);
      }

      private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        return instance;
      }
    }
  }

  /**
   * Collects the Application before the component exists; it is static because it needs no
   * component instance.
   */
  private static final class Builder implements AppCompontent.Builder {
    private Application application;

    /**
     * A null Application is rejected at once with NullPointerException; returns this so the call
     * can chain into build.
     */
    @Override
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppCompontent build() {
      // Calling build without setApplication throws IllegalStateException naming Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each build call creates an independent component with its own cached Retrofit, ApiManager
      // and AssetManager.
      return new DaggerAppCompontent(this);
    }
  }
}
