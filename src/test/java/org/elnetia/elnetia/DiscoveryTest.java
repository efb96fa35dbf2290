/*
 * Checks the discovery and setup screens: saved boxes are listed and opened, boxes announced on
 * the network are listed and handed to setup, and setup either saves a box or refuses an empty
 * field. No test saves a current box, so Screens.start lands on discovery.
 */
package org.elnetia.elnetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.elnetia.elnetia.stubs.NsdAnnouncer;
import org.elnetia.elnetia.views.activities.MainActivity;
import org.elnetia.elnetia.views.fragments.BaseFragment;
import org.elnetia.elnetia.views.fragments.LauncherFragment;
import org.elnetia.elnetia.views.fragments.SetupFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
  private static String text(MainActivity activity, int id) {
    // findViewById returns the first view with the id, so with a single row this is that row's
    // text.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Setup, opened from the fab, with the name filled in. */
  private static MainActivity setupNamedHome() {
    MainActivity activity = Screens.start();
    activity.findViewById(R.id.fab).performClick();
    // Idles the looper so the setup transaction commits and its fields exist.
    Screens.shown(activity);
    ((TextView) activity.findViewById(R.id.setupName)).setText("Home");
    return activity;
  }

  @Test
  public void listsConfiguredBoxesAndTapOpensTheLauncher() {
    Screens.preferences().edit()
        .putString(BaseFragment.BOXES, "[{\"name\":\"Home\",\"domain\":\"127.0.0.1:1\"}]").commit();
    MainActivity activity = Screens.start();
    assertEquals(View.GONE, activity.findViewById(R.id.noConfiguredFreedomBoxes).getVisibility());
    RecyclerView list = activity.findViewById(R.id.configuredListView);
    // Nothing has been discovered, so the only row is the saved box and boxName is its name.
    assertEquals("Home", text(activity, R.id.boxName));
    list.getChildAt(0).performClick();
    assertTrue(Screens.shown(activity) instanceof LauncherFragment);
    // The tap stores the box's address as current before opening the launcher.
    assertEquals("127.0.0.1:1", Screens.preferences().getString(BaseFragment.CURRENT_BOX, null));
  }

  @Test
  public void listsBoxesFoundOnTheNetworkAndTapOpensSetup() {
    MainActivity activity = Screens.start();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.noConfiguredFreedomBoxes).getVisibility());
    // A fresh start has neither saved nor discovered boxes, so both empty messages show.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.noDiscoveredFreedomBoxes).getVisibility());
    NsdAnnouncer.announce(activity, "Attic", 8123);
    // Idles the looper so the result posted by discovery reaches the list.
    Screens.shown(activity);
    assertEquals(View.GONE, activity.findViewById(R.id.noDiscoveredFreedomBoxes).getVisibility());
    RecyclerView list = activity.findViewById(R.id.discoveredListView);
    assertEquals("127.0.0.1:8123", text(activity, R.id.port));
    list.getChildAt(0).performClick();
    assertTrue(Screens.shown(activity) instanceof SetupFragment);
    // Setup is prefilled from the tapped box's name and host:port.
    assertEquals("Attic", text(activity, R.id.setupName));
    assertEquals("127.0.0.1:8123", text(activity, R.id.setupDomain));
  }

  @Test
  public void setupSavesTheBoxAndOpensItsLauncher() {
    MainActivity activity = setupNamedHome();
    ((TextView) activity.findViewById(R.id.setupDomain)).setText("127.0.0.1:8000");
    activity.findViewById(R.id.setupSave).performClick();
    assertTrue(Screens.shown(activity) instanceof LauncherFragment);
    // The stored list holds just the new box, written by Gson with its field names.
    assertEquals("[{\"name\":\"Home\",\"domain\":\"127.0.0.1:8000\"}]",
        Screens.preferences().getString(BaseFragment.BOXES, null));
    assertEquals("127.0.0.1:8000", Screens.preferences().getString(BaseFragment.CURRENT_BOX, null));
  }

  @Test
  public void setupRefusesAnEmptyField() {
    MainActivity activity = setupNamedHome();
    activity.findViewById(R.id.setupSave).performClick();
    // The name was filled in, so only the address field gets the required error.
    assertNull(((TextView) activity.findViewById(R.id.setupName)).getError());
    assertEquals(activity.getString(R.string.required),
        ((TextView) activity.findViewById(R.id.setupDomain)).getError());
    assertTrue(Screens.shown(activity) instanceof SetupFragment);
    // Nothing is written when a field is empty.
    assertFalse(Screens.preferences().contains(BaseFragment.BOXES));
  }
}
