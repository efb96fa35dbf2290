/*
 * Binds the discovery screen's eleven required children to final fields, among them two
 * RecyclerViews, two RelativeLayout groups, four TextViews, a SwipeRefreshLayout and a
 * FloatingActionButton. inflate creates the layout and passes its root to bind. bind resolves the
 * children one at a time, then either returns the binding over the RelativeLayout root or throws
 * for the first ID it cannot find.
 */
package org.elnetia.elnetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.elnetia.elnetia.R;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerShim;

  @NonNull
  public final TextView configured;

  @NonNull
  public final RelativeLayout configuredGroup;

  @NonNull
  public final RecyclerView configuredListView;

  @NonNull
  public final TextView discovered;

  @NonNull
  public final RelativeLayout discoveredGroup;

  @NonNull
  public final RecyclerView discoveredListView;

  @NonNull
  public final SwipeRefreshLayout discoverySwipeRefresh;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noConfiguredFreedomBoxes;

  @NonNull
  public final TextView noDiscoveredFreedomBoxes;

  /**
   * All twelve arguments are stored as given. The constructor is private, so every instance comes
   * from bind and holds only views that were found.
   */
  private FragmentDiscoveryBinding(@NonNull RelativeLayout rootView, @NonNull View centerShim,
      @NonNull TextView configured, @NonNull RelativeLayout configuredGroup,
      @NonNull RecyclerView configuredListView, @NonNull TextView discovered,
      @NonNull RelativeLayout discoveredGroup, @NonNull RecyclerView discoveredListView,
      @NonNull SwipeRefreshLayout discoverySwipeRefresh, @NonNull FloatingActionButton fab,
      @NonNull TextView noConfiguredFreedomBoxes, @NonNull TextView noDiscoveredFreedomBoxes) {
    this.rootView = rootView;
    this.centerShim = centerShim;
    this.configured = configured;
    this.configuredGroup = configuredGroup;
    this.configuredListView = configuredListView;
    this.discovered = discovered;
    this.discoveredGroup = discoveredGroup;
    this.discoveredListView = discoveredListView;
    this.discoverySwipeRefresh = discoverySwipeRefresh;
    this.fab = fab;
    this.noConfiguredFreedomBoxes = noConfiguredFreedomBoxes;
    this.noDiscoveredFreedomBoxes = noDiscoveredFreedomBoxes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to the constructor, which bind takes from the inflated or
    // supplied root.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the fragment layout's root, which bind expects. A
    // parent is only used for layout parameters unless attachToParent is true, in which case it
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id pointing at the
    // first view not found. Later lookups are skipped, so their views are never checked.
    missingId: {
      id = R.id.centerShim;
      // centerShim is typed as plain View, so any view with this ID satisfies the check.
      View centerShim = ViewBindings.findChildViewById(rootView, id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.configured;
      TextView configured = ViewBindings.findChildViewById(rootView, id);
      if (configured == null) {
        break missingId;
      }

      id = R.id.configuredGroup;
      RelativeLayout configuredGroup = ViewBindings.findChildViewById(rootView, id);
      if (configuredGroup == null) {
        break missingId;
      }

      id = R.id.configuredListView;
      RecyclerView configuredListView = ViewBindings.findChildViewById(rootView, id);
      if (configuredListView == null) {
        break missingId;
      }

      id = R.id.discovered;
      TextView discovered = ViewBindings.findChildViewById(rootView, id);
      if (discovered == null) {
        break missingId;
      }

      id = R.id.discoveredGroup;
      RelativeLayout discoveredGroup = ViewBindings.findChildViewById(rootView, id);
      if (discoveredGroup == null) {
        break missingId;
      }

      id = R.id.discoveredListView;
      RecyclerView discoveredListView = ViewBindings.findChildViewById(rootView, id);
      if (discoveredListView == null) {
        break missingId;
      }

      id = R.id.discoverySwipeRefresh;
      // The SwipeRefreshLayout must be a descendant of the root, since the root itself is cast to
      // RelativeLayout below.
      SwipeRefreshLayout discoverySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.noConfiguredFreedomBoxes;
      TextView noConfiguredFreedomBoxes = ViewBindings.findChildViewById(rootView, id);
      if (noConfiguredFreedomBoxes == null) {
        break missingId;
      }

      id = R.id.noDiscoveredFreedomBoxes;
      TextView noDiscoveredFreedomBoxes = ViewBindings.findChildViewById(rootView, id);
      if (noDiscoveredFreedomBoxes == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-ID message.
      return new FragmentDiscoveryBinding((RelativeLayout) rootView, centerShim, configured,
          configuredGroup, configuredListView, discovered, discoveredGroup, discoveredListView,
          discoverySwipeRefresh, fab, noConfiguredFreedomBoxes, noDiscoveredFreedomBoxes);
    }
    // For example, a missing fab yields "Missing required view with ID:
    // org.elnetia.elnetia:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
