/*
 * Builds the app's dependency component once, when the process starts, and injects the application
 * itself. That injection creates the singleton connectivity monitor and image renderer right away,
 * and fragments fetch the same component through getAppComponent when they attach.
 */
package org.elnetia.elnetia.applications;

import android.app.Application;

import org.elnetia.elnetia.components.AppComponent;
import org.elnetia.elnetia.components.DaggerAppComponent;
import org.elnetia.elnetia.modules.AppModule;
import org.elnetia.elnetia.utils.ImageRenderer;
import org.elnetia.elnetia.utils.network.ConnectivityMonitor;

public class ElneTiaApp extends Application {
  // Set through ElneTiaApp_MembersInjector, which the committed component calls.
  ConnectivityMonitor connectivityMonitor;

  ImageRenderer imageRenderer;

  private AppComponent appComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    appComponent.inject(this);
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }
}
