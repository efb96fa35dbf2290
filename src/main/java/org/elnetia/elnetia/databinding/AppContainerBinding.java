/*
 * Binds the app card layout's views to typed fields so callers can reach them without repeated
 * lookups. inflate builds the layout and hands its root to bind. bind checks each required child
 * in a fixed order, then either returns a binding holding them all or throws naming the first
 * missing ID.
 */
package org.elnetia.elnetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.elnetia.elnetia.R;

public final class AppContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * relLayout and rootView receive the same object, since the layout's root is itself the
   * relLayout view.
   */
  private AppContainerBinding(@NonNull RelativeLayout rootView, @NonNull TextView appDescription,
      @NonNull AppCompatImageView appIcon, @NonNull TextView appName,
      @NonNull RelativeLayout cardHolder, @NonNull CardView cardView,
      @NonNull RelativeLayout relLayout) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardHolder = cardHolder;
    this.cardView = cardView;
    this.relLayout = relLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // while the parent still supplies layout parameters. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id is set before each
    // lookup, so after a break it holds the ID that was not found; for example, a missing appName
    // leaves id = R.id.appName.
    missingId: {
      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      RelativeLayout cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout. No lookup is needed
      // here, since the root is the view itself.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      return new AppContainerBinding(relLayout, appDescription, appIcon, appName,
          cardHolder, cardView, relLayout);
    }
    // Gives a qualified name for the message, e.g. "org.elnetia.elnetia:id/appIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
