package org.elnetia.elnetia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.elnetia.elnetia.modules.AppModule;
import org.elnetia.elnetia.views.activities.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Robolectric hosts it, and waits on what its screens do. */
final class Screens {
  private Screens() {}

  static SharedPreferences preferences() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences(AppModule.PREFERENCES, Context.MODE_PRIVATE);
  }

  /** The main activity, once the splash has moved on. */
  static MainActivity start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  static Fragment shown(MainActivity activity) {
    shadowOf(getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
  }

  /** Runs the main looper until the condition holds, five seconds at most. */
  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(20);
      shadowOf(getMainLooper()).idle();
    }
  }
}
