/*
 * Runs the whole app under Robolectric to check the start path from splash to the right screen,
 * drawer navigation, and the toast on a lost network. Preferences are written with commit before
 * the activity starts, so the splash reads them. The main looper is idled to run posted work and
 * the splash delay.
 */
package org.elnetia.elnetia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import java.time.Duration;

import com.google.android.material.navigation.NavigationView;

import org.elnetia.elnetia.views.activities.MainActivity;
import org.elnetia.elnetia.views.fragments.BaseFragment;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment;
import org.elnetia.elnetia.views.fragments.LauncherFragment;
import org.elnetia.elnetia.views.fragments.SplashFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startShowsBaseLayoutThenSplashOpensDiscoveryWhenNoBoxIsSaved() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNotNull(activity.getSupportActionBar());
    assertNotNull(activity.findViewById(R.id.nav_view));
    assertTrue(Screens.shown(activity) instanceof SplashFragment);
    // Two seconds passes the splash's one-second delay, so its posted switch runs.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertTrue(Screens.shown(activity) instanceof DiscoveryFragment);
  }

  @Test
  public void splashOpensLauncherOfSavedBox() {
    Screens.preferences().edit().putString(BaseFragment.CURRENT_BOX, "127.0.0.1:1").commit();
    assertTrue(Screens.shown(Screens.start()) instanceof LauncherFragment);
  }

  @Test
  public void drawerMenuMovesBetweenScreens() {
    Screens.preferences().edit().putString(BaseFragment.CURRENT_BOX, "127.0.0.1:1").commit();
    MainActivity activity = Screens.start();
    NavigationView navView = activity.findViewById(R.id.nav_view);
    // Runs the drawer's item listener as a tap on that item would.
    navView.getMenu().performIdentifierAction(R.id.nav_discovery, 0);
    assertTrue(Screens.shown(activity) instanceof DiscoveryFragment);
    navView.getMenu().performIdentifierAction(R.id.nav_launcher, 0);
    assertTrue(Screens.shown(activity) instanceof LauncherFragment);
  }

  @Test
  public void lostNetworkIsTold() {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // The app's ConnectivityMonitor registered itself when the application was injected, so it is
    // among these callbacks.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onLost(null);
    }
    // onLost posts the toast to the main handler, and idling runs it.
    shadowOf(getMainLooper()).idle();
    assertEquals(app.getString(R.string.network_lost), ShadowToast.getTextOfLatestToast());
  }
}
