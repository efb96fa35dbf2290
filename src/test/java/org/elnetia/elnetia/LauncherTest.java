/*
 * Checks the launcher against a BoxServer: its apps shown as cards with icons, the not-available
 * message when nothing answers, and a tap opening the app's url. launch saves the server's address
 * as current, starts the app and waits for the background fetch to fill the grid.
 */
package org.elnetia.elnetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.elnetia.elnetia.stubs.BoxServer;
import org.elnetia.elnetia.views.activities.MainActivity;
import org.elnetia.elnetia.views.fragments.BaseFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  private static MainActivity launch(BoxServer box) throws InterruptedException {
    Screens.preferences().edit()
        .putString(BaseFragment.CURRENT_BOX, "127.0.0.1:" + box.port()).commit();
    MainActivity activity = Screens.start();
    GridView grid = activity.findViewById(R.id.appGrid);
    // The fetch runs on its own thread, so the grid fills only after its post reaches the main
    // looper; waitFor keeps idling until then.
    Screens.waitFor(() -> grid.getChildCount() > 0);
    return activity;
  }

  @Test
  public void showsTheAppsOfTheCurrentBox() throws Exception {
    // The arguments after the first are name and description pairs, as the assertions below read
    // them back by position.
    try (BoxServer box = new BoxServer(0, "Notes", "Keeps notes", "Files", "Shares files")) {
      MainActivity activity = launch(box);
      GridView grid = activity.findViewById(R.id.appGrid);
      assertEquals(2, grid.getChildCount());
      View card = grid.getChildAt(1);
      assertEquals("Files", ((TextView) card.findViewById(R.id.appName)).getText().toString());
      assertEquals("Shares files", ((TextView) card.findViewById(R.id.appDescription)).getText().toString());
      // Icons load asynchronously through the image renderer, hence another wait.
      Screens.waitFor(() -> ((ImageView) card.findViewById(R.id.appIcon)).getDrawable() != null);
      assertEquals(View.GONE, activity.findViewById(R.id.appsNotAvailable).getVisibility());
    }
  }

  @Test
  public void tellsWhenTheBoxCannotBeReached() throws Exception {
    // The test expects nothing to answer at this address, so fetch falls back to an empty list and
    // the message shows.
    Screens.preferences().edit().putString(BaseFragment.CURRENT_BOX, "127.0.0.1:1").commit();
    MainActivity activity = Screens.start();
    View message = activity.findViewById(R.id.appsNotAvailable);
    Screens.waitFor(() -> message.getVisibility() == View.VISIBLE);
  }

  @Test
  public void tapOpensTheApp() throws Exception {
    try (BoxServer box = new BoxServer(0, "Notes", "Keeps notes")) {
      MainActivity activity = launch(box);
      GridView grid = activity.findViewById(R.id.appGrid);
      grid.performItemClick(grid.getChildAt(0), 0, 0);
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      // The first app's url as the server lists it, passed unchanged as the intent's data.
      assertEquals("http://127.0.0.1:" + box.port() + "/app0/", intent.getDataString());
    }
  }
}
