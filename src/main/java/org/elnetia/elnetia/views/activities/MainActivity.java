/*
 * Hosts every screen in rootLayout under a toolbar and navigation drawer. It starts with the
 * splash and swaps fragments whenever a drawer item is chosen or a screen calls open.
 */
package org.elnetia.elnetia.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.elnetia.elnetia.R;
import org.elnetia.elnetia.databinding.BaseBinding;
import org.elnetia.elnetia.views.fragments.DiscoveryFragment;
import org.elnetia.elnetia.views.fragments.LauncherFragment;
import org.elnetia.elnetia.views.fragments.SplashFragment;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BaseBinding binding = BaseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.appToolbar);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
        binding.appToolbar, R.string.open_drawer, R.string.close_drawer);
    binding.drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
    // Any item other than the launcher opens discovery; returning true marks the item as selected.
    binding.navView.setNavigationItemSelectedListener(item -> {
      open(item.getItemId() == R.id.nav_launcher ? new LauncherFragment() : new DiscoveryFragment());
      binding.drawerLayout.closeDrawers();
      return true;
    });
    // Only on a fresh start: after recreation the fragment manager restores the shown screen
    // itself, and opening the splash again would replace it.
    if (savedInstanceState == null) {
      open(new SplashFragment());
    }
  }

  /** Shows a screen in rootLayout. */
  public void open(Fragment fragment) {
    // replace drops the current screen, and with no back stack entry the back button does not
    // return to it.
    getSupportFragmentManager().beginTransaction().replace(R.id.rootLayout, fragment).commit();
  }
}
