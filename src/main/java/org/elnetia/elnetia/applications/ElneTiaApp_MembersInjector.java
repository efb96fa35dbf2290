/*
 * Fills a ElneTiaApp's connectivity monitor and image renderer fields from two providers. The
 * constructor or create stores the providers. injectMembers pulls one value from each, monitor
 * first and then renderer, and passes it to the matching static setter. Other code can also call
 * those setters directly with a value it already holds.
 */
package org.elnetia.elnetia.applications;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.elnetia.elnetia.utils.ImageRenderer;
import org.elnetia.elnetia.utils.network.ConnectivityMonitor;

/**
 * Sets the two injected fields of a ElneTiaApp. Both fields must stay non-private so the static
 * setters below can reach them.
 */
public final class ElneTiaApp_MembersInjector implements MembersInjector<ElneTiaApp> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ImageRenderer> imageRendererProvider;

  public ElneTiaApp_MembersInjector(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ImageRenderer> imageRendererProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.imageRendererProvider = imageRendererProvider;
  }

  public static MembersInjector<ElneTiaApp> create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ImageRenderer> imageRendererProvider) {
    return new ElneTiaApp_MembersInjector(connectivityMonitorProvider, imageRendererProvider);
  }

  @Override
  public void injectMembers(ElneTiaApp instance) {
    // get() runs on every injectMembers call, so whether the app receives a fresh or a shared
    // instance depends on the provider that was passed in.
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectImageRenderer(instance, imageRendererProvider.get());
  }

  public static void injectConnectivityMonitor(
      ElneTiaApp instance, ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  public static void injectImageRenderer(ElneTiaApp instance, ImageRenderer imageRenderer) {
    instance.imageRenderer = imageRenderer;
  }
}
