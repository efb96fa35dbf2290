/*
 * Builds the application's dependency graph from one AppModule and hands its objects to the app
 * and its fragments. Callers go through builder(), then appModule(...), then build(). build
 * returns an AppComponentImpl whose initialize wraps three module factories, so each of
 * ConnectivityMonitor, ImageRenderer and SharedPreferences is created once and then shared by
 * every inject call. Each public inject overload delegates to a private method that sets fields
 * through the target's members-injector statics. The Gson value is fetched from the module again
 * on each DiscoveryFragment injection.
 */
package org.elnetia.elnetia.components;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.elnetia.elnetia.applications.ElneTiaApp;
import org.elnetia.elnetia.applications.ElneTiaApp_MembersInjector;
import org.elnetia.elnetia.modules.AppModule;
import org.elnetia.elnetia.modules.AppModule_ProvideConnectivityMonitorFactory;
import org.elnetia.elnetia.modules.AppModule_ProvideGsonFactory;
import org.elnetia.elnetia.modules.AppModule_ProvideImageRendererFactory;
import org.elnetia.elnetia.modules.AppModule_ProvideSharedPreferencesFactory;
import org.elnetia.elnetia.utils.ImageRenderer;
import org.elnetia.elnetia.utils.network.ConnectivityMonitor;
import org.elnetia.elnetia.views.fragments.BaseFragment;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment_MembersInjector;
import org.elnetia.elnetia.views.fragments.LauncherFragment;
import org.elnetia.elnetia.views.fragments.LauncherFragment_MembersInjector;
import org.elnetia.elnetia.views.fragments.SetupFragment;
import org.elnetia.elnetia.views.fragments.SetupFragment_MembersInjector;
import org.elnetia.elnetia.views.fragments.SplashFragment;
import org.elnetia.elnetia.views.fragments.SplashFragment_MembersInjector;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so a module that has been set
      // is never null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called, so the graph cannot be
      // built without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept only for the uncached Gson lookup in injectDiscoveryFragment; the other three
     * dependencies go through the providers below.
     */
    private final AppModule appModule;

    private Provider<ConnectivityMonitor> provideConnectivityMonitorProvider;

    private Provider<ImageRenderer> provideImageRendererProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * DoubleCheck.provider makes each provider call the module on the first get() only and return
     * that same object afterwards. It locks, so concurrent first calls still get one instance. For
     * example, injecting a LauncherFragment and then a SetupFragment hands both the same
     * SharedPreferences.
     */
    private void initialize(final AppModule appModuleParam) {
      this.provideConnectivityMonitorProvider = DoubleCheck.provider(AppModule_ProvideConnectivityMonitorFactory.create(appModuleParam));
      this.provideImageRendererProvider = DoubleCheck.provider(AppModule_ProvideImageRendererFactory.create(appModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    }

    @Override
    public void inject(ElneTiaApp app) {
      injectElneTiaApp(app);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(LauncherFragment launcherFragment) {
      injectLauncherFragment(launcherFragment);
    }

    @Override
    public void inject(DiscoveryFragment discoveryFragment) {
      injectDiscoveryFragment(discoveryFragment);
    }

    @Override
    public void inject(SetupFragment setupFragment) {
      injectSetupFragment(setupFragment);
    }

    @Override
    public void inject(BaseFragment baseFragment) {

    }

    /**
     * Sets the monitor before the renderer. The first get() on a provider is what triggers the
     * module call for that dependency.
     */
    private ElneTiaApp injectElneTiaApp(ElneTiaApp instance) {
      ElneTiaApp_MembersInjector.injectConnectivityMonitor(instance, provideConnectivityMonitorProvider.get());
      ElneTiaApp_MembersInjector.injectImageRenderer(instance, provideImageRendererProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
      LauncherFragment_MembersInjector.injectImageRenderer(instance, provideImageRendererProvider.get());
      LauncherFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment instance) {
      DiscoveryFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      // Not wrapped in DoubleCheck, so provideGson runs again for every DiscoveryFragment
      // injected.
      DiscoveryFragment_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
      return instance;
    }

    private SetupFragment injectSetupFragment(SetupFragment instance) {
      SetupFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }
}
