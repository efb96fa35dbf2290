package org.elnetia.elnetia.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.elnetia.elnetia.R;

/** Watches the device's network from the app's start and tells the user when it is lost. */
public class ConnectivityMonitor extends ConnectivityManager.NetworkCallback {
  private final Context context;

  private final Handler handler = new Handler(Looper.getMainLooper());

  public ConnectivityMonitor(Context context) {
    this.context = context;
    context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(this);
  }

  @Override
  public void onLost(Network network) {
    handler.post(() -> Toast.makeText(context, R.string.network_lost, Toast.LENGTH_SHORT).show());
  }
}
