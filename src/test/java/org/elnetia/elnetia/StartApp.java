package org.elnetia.elnetia;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.elnetia.elnetia.stubs.BoxServer;
import org.elnetia.elnetia.stubs.NsdAnnouncer;
import org.elnetia.elnetia.views.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here (`mvn test -Dtest=StartApp`): the stand-in box serves two apps and is
 * announced on the network, the main activity starts under Robolectric, the splash moves on, and
 * the screen is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    try (BoxServer box = new BoxServer(0, "Notes", "Keeps notes", "Files", "Shares files")) {
      MainActivity activity = Screens.start();
      NsdAnnouncer.announce(activity, "Home box", box.port());
      shadowOf(getMainLooper()).idle();
      View screen = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(bitmap));
      try (OutputStream out = new FileOutputStream("target/start.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Box at 127.0.0.1:" + box.port() + "; screen saved as target/start.png");
    }
  }
}
