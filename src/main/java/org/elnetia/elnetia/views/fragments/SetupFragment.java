/*
 * Edits a box's name and address: prefilled when opened through of with a discovered box, or blank
 * when opened from the add button. Saving checks both fields, appends the box to the JSON list
 * under BOXES, makes it the current box and opens the launcher.
 */
package org.elnetia.elnetia.views.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.elnetia.elnetia.R;
import org.elnetia.elnetia.components.AppComponent;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment.Box;

/** Saves a box, filled in by hand or from a discovered one, and opens its launcher. */
public class SetupFragment extends BaseFragment {
  @Inject
  SharedPreferences sharedPreferences;

  static SetupFragment of(Box box) {
    // Arguments survive the fragment's recreation, so the prefilled values come back with it.
    Bundle arguments = new Bundle();
    arguments.putString("name", box.name);
    arguments.putString("domain", box.domain);
    SetupFragment fragment = new SetupFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  void inject(AppComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_setup, container, false);
    EditText name = view.findViewById(R.id.setupName);
    EditText domain = view.findViewById(R.id.setupDomain);
    if (getArguments() != null) {
      name.setText(getArguments().getString("name"));
      domain.setText(getArguments().getString("domain"));
    }
    view.findViewById(R.id.setupSave).setOnClickListener(v -> save(name, domain));
    return view;
  }

  private void save(EditText name, EditText domain) {
    boolean missing = false;
    // Both fields are checked before returning, so each empty one gets its own error; with name
    // Home and an empty address, only the address is marked.
    for (EditText field : new EditText[] {name, domain}) {
      if (field.getText().toString().trim().isEmpty()) {
        field.setError(getString(R.string.required));
        missing = true;
      }
    }
    if (missing) {
      return;
    }
    Gson gson = new Gson();
    List<Box> boxes = new ArrayList<>(Arrays.asList(
        gson.fromJson(sharedPreferences.getString(BOXES, "[]"), Box[].class)));
    String address = domain.getText().toString().trim();
    boxes.add(new Box(name.getText().toString().trim(), address));
    sharedPreferences.edit().putString(BOXES, gson.toJson(boxes)).putString(CURRENT_BOX, address)
        .apply();
    open(new LauncherFragment());
  }
}
