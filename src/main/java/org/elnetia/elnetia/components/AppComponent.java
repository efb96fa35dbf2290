/*
 * Declares what the app's graph can inject: the application and each screen, with one overload per
 * class whose @Inject fields get filled.
 */
package org.elnetia.elnetia.components;

import org.elnetia.elnetia.applications.ElneTiaApp;
import org.elnetia.elnetia.views.fragments.BaseFragment;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment;
import org.elnetia.elnetia.views.fragments.LauncherFragment;
import org.elnetia.elnetia.views.fragments.SetupFragment;
import org.elnetia.elnetia.views.fragments.SplashFragment;

/** Implemented by the committed DaggerAppComponent, built from AppModule. */
public interface AppComponent {
  void inject(ElneTiaApp app);

  /**
   * Java picks an overload at compile time from the argument's static type, so each screen's
   * inject override that passes this reaches its own overload and not the BaseFragment one.
   */
  void inject(SplashFragment splashFragment);

  void inject(LauncherFragment launcherFragment);

  void inject(DiscoveryFragment discoveryFragment);

  void inject(SetupFragment setupFragment);

  void inject(BaseFragment baseFragment);
}
