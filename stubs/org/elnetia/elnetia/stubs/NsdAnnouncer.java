package org.elnetia.elnetia.stubs;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

import org.elnetia.elnetia.views.fragments.DiscoveryFragment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

/**
 * Stand-in for the network's part of service discovery, which Robolectric's NSD service never
 * does by itself: announces a box on 127.0.0.1 to the app's discovery listeners and answers the
 * app's resolve requests for it.
 */
public final class NsdAnnouncer {
  private NsdAnnouncer() {}

  public static void announce(Context context, String name, int port) {
    ShadowNsdManager nsd = Shadow.extract(context.getSystemService(NsdManager.class));
    NsdServiceInfo service = new NsdServiceInfo();
    service.setServiceName(name);
    service.setServiceType(DiscoveryFragment.SERVICE_TYPE);
    for (NsdManager.DiscoveryListener listener : nsd.getDiscoveryListeners(DiscoveryFragment.SERVICE_TYPE)) {
      listener.onServiceFound(service);
    }
    service.setHost(InetAddress.getLoopbackAddress());
    service.setPort(port);
    for (NsdManager.ResolveListener listener : nsd.getResolveListeners(service)) {
      listener.onServiceResolved(service);
    }
  }
}
