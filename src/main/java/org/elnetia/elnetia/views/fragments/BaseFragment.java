package org.elnetia.elnetia.views.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.elnetia.elnetia.applications.ElneTiaApp;
import org.elnetia.elnetia.components.AppComponent;
import org.elnetia.elnetia.views.activities.MainActivity;

/** A screen of the app: injected from the app's component, shown in the activity's rootLayout. */
public abstract class BaseFragment extends Fragment {
  /** The configured boxes, a JSON list in SharedPreferences. */
  public static final String BOXES = "boxes";

  /** The address of the box whose apps the launcher shows. */
  public static final String CURRENT_BOX = "current_box";

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    inject(((ElneTiaApp) context.getApplicationContext()).getAppComponent());
  }

  /** Calls the component's overload for the concrete screen: inject(BaseFragment) sets nothing. */
  abstract void inject(AppComponent component);

  void open(Fragment fragment) {
    ((MainActivity) requireActivity()).open(fragment);
  }
}
