/*
 * Shows two lists: boxes saved as JSON under BOXES, and boxes found by DNS-SD service discovery.
 * refresh rebuilds the saved list, stops any running discovery, empties the found list and starts
 * a new discovery. That discovery's listener resolves each service to host:port and appends it on
 * the main thread. Tapping a saved box makes it current and opens the launcher, while tapping a
 * found box opens setup prefilled with it; discovery stops when the view is destroyed.
 */
package org.elnetia.elnetia.views.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

import org.elnetia.elnetia.components.AppComponent;
import org.elnetia.elnetia.databinding.DiscoveryListviewBinding;
import org.elnetia.elnetia.databinding.FragmentDiscoveryBinding;

/** Lists the configured boxes and the boxes that NSD finds on the network. */
public class DiscoveryFragment extends BaseFragment {
  /** The service type that the boxes announce. */
  public static final String SERVICE_TYPE = "_elnetia._tcp.";

  @Inject
  SharedPreferences sharedPreferences;

  @Inject
  Gson gson;

  private FragmentDiscoveryBinding binding;

  private NsdManager nsdManager;

  private NsdManager.DiscoveryListener discoveryListener;

  /**
   * Shared with the discovered-list adapter built in onCreateView, so adding here and calling
   * showDiscovered updates the rows; it is only changed on the main thread.
   */
  private final List<Box> discoveredBoxes = new ArrayList<>();

  /**
   * NSD callbacks arrive off the main thread, so results are posted through this handler before
   * they touch the list or views.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /** A box: its name and its address, host:port. */
  static final class Box {
    final String name;

    final String domain;

    Box(String name, String domain) {
      this.name = name;
      this.domain = domain;
    }
  }

  @Override
  void inject(AppComponent component) {
    component.inject(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentDiscoveryBinding.inflate(inflater, container, false);
    nsdManager = (NsdManager) requireContext().getSystemService(Context.NSD_SERVICE);
    // The adapter must exist before refresh runs, because refresh calls showDiscovered on it.
    binding.discoveredListView.setAdapter(new BoxAdapter(discoveredBoxes,
        box -> open(SetupFragment.of(box))));
    binding.fab.setOnClickListener(v -> open(new SetupFragment()));
    binding.discoverySwipeRefresh.setOnRefreshListener(this::refresh);
    refresh();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    stopDiscovery();
  }

  private void refresh() {
    // With nothing saved, the default "[]" parses to an empty array, which shows the no-configured
    // message.
    Box[] configured = gson.fromJson(sharedPreferences.getString(BOXES, "[]"), Box[].class);
    binding.configuredListView.setAdapter(new BoxAdapter(Arrays.asList(configured), box -> {
      // apply updates the in-memory preferences at once, so the launcher's read of CURRENT_BOX in
      // its own onCreateView already sees this box.
      sharedPreferences.edit().putString(CURRENT_BOX, box.domain).apply();
      open(new LauncherFragment());
    }));
    binding.noConfiguredFreedomBoxes.setVisibility(configured.length == 0 ? View.VISIBLE : View.GONE);
    // Stopping first keeps one discovery running per view. A listener still registered cannot be
    // handed to discoverServices again, so each run gets a fresh one.
    stopDiscovery();
    discoveredBoxes.clear();
    showDiscovered();
    discoveryListener = new DiscoveryListener();
    nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    // Discovery reports asynchronously, so the spinner is cleared right away instead of waiting
    // for results.
    binding.discoverySwipeRefresh.setRefreshing(false);
  }

  private void stopDiscovery() {
    if (discoveryListener != null) {
      // Clearing the field also makes late results from the stopped listener fail the check in
      // onServiceResolved.
      nsdManager.stopServiceDiscovery(discoveryListener);
      discoveryListener = null;
    }
  }

  private void showDiscovered() {
    binding.discoveredListView.getAdapter().notifyDataSetChanged();
    binding.noDiscoveredFreedomBoxes.setVisibility(
        discoveredBoxes.isEmpty() ? View.VISIBLE : View.GONE);
  }

  /** Resolves each box found for its host and port, and lists it. */
  private final class DiscoveryListener implements NsdManager.DiscoveryListener {
    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
      nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
        @Override
        public void onServiceResolved(NsdServiceInfo resolved) {
          Box box = new Box(resolved.getServiceName(),
              resolved.getHost().getHostAddress() + ":" + resolved.getPort());
          handler.post(() -> {
            // Drops results from a listener that refresh or onDestroyView has since replaced or
            // cleared, so a stale run neither adds boxes to the new list nor touches a destroyed
            // view.
            if (discoveryListener == DiscoveryListener.this) {
              discoveredBoxes.add(box);
              showDiscovered();
            }
          });
        }

        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {}
      });
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {}

    @Override
    public void onDiscoveryStarted(String serviceType) {}

    @Override
    public void onDiscoveryStopped(String serviceType) {}

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {}

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {}
  }

  /** One discovery_listview row a box; a tap hands the box on. */
  private static final class BoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Box> boxes;

    private final Consumer<Box> onTap;

    BoxAdapter(List<Box> boxes, Consumer<Box> onTap) {
      this.boxes = boxes;
      this.onTap = onTap;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // ViewHolder is abstract, hence the empty anonymous subclass around the inflated row.
      return new RecyclerView.ViewHolder(DiscoveryListviewBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      // bind looks up the row's views again on every bind instead of keeping them in the holder.
      DiscoveryListviewBinding row = DiscoveryListviewBinding.bind(holder.itemView);
      Box box = boxes.get(position);
      row.boxName.setText(box.name);
      // The port field shows the whole host:port string.
      row.port.setText(box.domain);
      holder.itemView.setOnClickListener(v -> onTap.accept(box));
    }

    @Override
    public int getItemCount() {
      return boxes.size();
    }
  }
}
