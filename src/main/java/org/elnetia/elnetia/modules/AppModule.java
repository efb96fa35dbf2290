/*
 * Supplies the app-wide objects for the component. The connectivity monitor, image renderer and
 * preferences are each created once per component, while Gson is made fresh for every injection.
 */
package org.elnetia.elnetia.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.elnetia.elnetia.utils.ImageRenderer;
import org.elnetia.elnetia.utils.network.ConnectivityMonitor;

@Module
public class AppModule {
  /**
   * Preference file name; the tests open the same file through this constant to seed and read
   * saved boxes.
   */
  public static final String PREFERENCES = "elnetia";

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  ConnectivityMonitor provideConnectivityMonitor() {
    return new ConnectivityMonitor(application);
  }

  @Provides
  @Singleton
  ImageRenderer provideImageRenderer() {
    return new ImageRenderer();
  }

  @Provides
  @Singleton
  SharedPreferences provideSharedPreferences() {
    // Private mode keeps the file to this app; every screen reads BOXES and CURRENT_BOX through
    // this one instance.
    return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  @Provides
  Gson provideGson() {
    return new Gson();
  }
}
