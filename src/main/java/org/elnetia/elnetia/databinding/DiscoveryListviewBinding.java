/*
 * Binds one discovery list row's views: two image views, two text views, a LinearLayout container
 * and a bottom border view. inflate builds the row layout and feeds its root to bind. bind finds
 * all six children in order, then either wraps them with the LinearLayout root or throws naming
 * the first one missing.
 */
package org.elnetia.elnetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elnetia.elnetia.R;

public final class DiscoveryListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout boxDetailsLayout;

  @NonNull
  public final AppCompatImageView boxIcon;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView port;

  private DiscoveryListviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull View bottomBorder,
      @NonNull LinearLayout boxDetailsLayout, @NonNull AppCompatImageView boxIcon,
      @NonNull TextView boxName, @NonNull TextView port) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomBorder = bottomBorder;
    this.boxDetailsLayout = boxDetailsLayout;
    this.boxIcon = boxIcon;
    this.boxName = boxName;
    this.port = port;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's root so bind receives it. When a parent
    // is given, it only informs layout parameters unless attachToParent adds the row to it, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.discovery_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryListviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID so the code after the block can name whichever view came
    // back null. Lookups stop at the first miss, so only one missing ID is ever reported.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      // Any view type is accepted for bottom_border, so only its absence can fail here.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.boxDetailsLayout;
      LinearLayout boxDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxDetailsLayout == null) {
        break missingId;
      }

      id = R.id.box_icon;
      AppCompatImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.boxName;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.port;
      TextView port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six children were found.
      return new DiscoveryListviewBinding((LinearLayout) rootView, arrowImageView, bottomBorder,
          boxDetailsLayout, boxIcon, boxName, port);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
