/*
 * Binds the launcher screen's GridView, TextView and SwipeRefreshLayout under a CoordinatorLayout
 * root. inflate builds the layout and passes its root to bind, which looks up the three children
 * in order and returns the binding or throws naming the first missing ID.
 */
package org.elnetia.elnetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elnetia.elnetia.R;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GridView appGrid;

  @NonNull
  public final TextView appsNotAvailable;

  @NonNull
  public final SwipeRefreshLayout launcherSwipeRefresh;

  private FragmentLauncherBinding(@NonNull CoordinatorLayout rootView, @NonNull GridView appGrid,
      @NonNull TextView appsNotAvailable, @NonNull SwipeRefreshLayout launcherSwipeRefresh) {
    this.rootView = rootView;
    this.appGrid = appGrid;
    this.appsNotAvailable = appsNotAvailable;
    this.launcherSwipeRefresh = launcherSwipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind. Attaching happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if appGrid is found but appsNotAvailable is
    // not, id stays R.id.appsNotAvailable for the message below.
    missingId: {
      id = R.id.appGrid;
      GridView appGrid = ViewBindings.findChildViewById(rootView, id);
      if (appGrid == null) {
        break missingId;
      }

      id = R.id.appsNotAvailable;
      TextView appsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (appsNotAvailable == null) {
        break missingId;
      }

      id = R.id.launcherSwipeRefresh;
      SwipeRefreshLayout launcherSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (launcherSwipeRefresh == null) {
        break missingId;
      }

      // Casting happens only after the three lookups succeed; a root of another type throws
      // ClassCastException instead.
      return new FragmentLauncherBinding((CoordinatorLayout) rootView, appGrid, appsNotAvailable,
          launcherSwipeRefresh);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
