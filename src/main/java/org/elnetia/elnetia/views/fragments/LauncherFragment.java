package org.elnetia.elnetia.views.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import org.elnetia.elnetia.components.AppComponent;
import org.elnetia.elnetia.databinding.AppContainerBinding;
import org.elnetia.elnetia.databinding.FragmentLauncherBinding;
import org.elnetia.elnetia.utils.ImageRenderer;

/** Shows the apps that the current box serves; a tap opens one. */
public class LauncherFragment extends BaseFragment {
  /** Where a box serves its apps list. */
  public static final String APPS_PATH = "/apps";

  @Inject
  ImageRenderer imageRenderer;

  @Inject
  SharedPreferences sharedPreferences;

  private FragmentLauncherBinding binding;

  /** An app as the box lists it: the icon and url are absolute URLs. */
  static final class App {
    String name;

    String description;

    String icon;

    String url;
  }

  @Override
  void inject(AppComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentLauncherBinding.inflate(inflater, container, false);
    binding.launcherSwipeRefresh.setOnRefreshListener(this::fetch);
    binding.appGrid.setOnItemClickListener((parent, view, position, id) -> startActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(((App) parent.getItemAtPosition(position)).url))));
    fetch();
    return binding.getRoot();
  }

  private void fetch() {
    String domain = sharedPreferences.getString(CURRENT_BOX, null);
    new Thread(() -> {
      App[] apps;
      try (Reader in = new InputStreamReader(new URL("http://" + domain + APPS_PATH).openStream(),
          StandardCharsets.UTF_8)) {
        apps = new Gson().fromJson(in, App[].class);
      } catch (Exception e) {
        apps = new App[0];
      }
      // Copied into an effectively final variable so the posted lambda can capture it.
      App[] fetched = apps;
      // Posting to the root view runs show on the main thread, where views may be changed.
      binding.getRoot().post(() -> show(fetched));
    }).start();
  }

  private void show(App[] apps) {
    binding.launcherSwipeRefresh.setRefreshing(false);
    binding.appsNotAvailable.setVisibility(apps.length == 0 ? View.VISIBLE : View.GONE);
    // The resource id 0 is never used because getView inflates each card itself; convertView is
    // not reused, so every call makes a new card.
    binding.appGrid.setAdapter(new ArrayAdapter<App>(binding.getRoot().getContext(), 0, apps) {
      @NonNull
      @Override
      public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AppContainerBinding card = AppContainerBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        App app = getItem(position);
        card.appName.setText(app.name);
        card.appDescription.setText(app.description);
        // Starts an asynchronous load, and the icon appears once the renderer posts the bitmap to
        // this view.
        imageRenderer.render(app.icon, card.appIcon);
        return card.getRoot();
      }
    });
  }
}
