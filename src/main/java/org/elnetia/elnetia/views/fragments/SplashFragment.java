/*
 * Shows the app name for one second, then replaces itself with the launcher when a current box is
 * saved, or with discovery otherwise.
 */
package org.elnetia.elnetia.views.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import org.elnetia.elnetia.R;
import org.elnetia.elnetia.components.AppComponent;

/** Shows briefly, then the launcher of the current box, or discovery when none is saved. */
public class SplashFragment extends BaseFragment {
  static final long DELAY_MILLIS = 1000;

  @Inject
  SharedPreferences sharedPreferences;

  @Override
  void inject(AppComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TextView title = new TextView(inflater.getContext());
    title.setText(R.string.app_name);
    title.setTextSize(32);
    title.setGravity(Gravity.CENTER);
    title.postDelayed(() -> {
      // A delayed run after this screen was left or replaced, for instance through the drawer,
      // must not open another screen over the one the user chose.
      if (isResumed()) {
        open(sharedPreferences.contains(CURRENT_BOX) ? new LauncherFragment() : new DiscoveryFragment());
      }
    }, DELAY_MILLIS);
    return title;
  }
}
