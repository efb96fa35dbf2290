package org.elnetia.elnetia.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.elnetia.elnetia.views.fragments.LauncherFragment;

/**
 * Stand-in for a box, another machine that can't be had here: a small HTTP server on 127.0.0.1
 * that serves the apps list that the launcher asks for, made from the apps it is given, and the
 * plain placeholder stubs/icon.png as each app's icon.
 */
public class BoxServer implements AutoCloseable {
  private final HttpServer server;

  /** Serves the apps given as name, description, name, description... on the port (0: any free). */
  public BoxServer(int port, String... namesAndDescriptions) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    String base = "http://127.0.0.1:" + port();
    List<Map<String, String>> apps = new ArrayList<>();
    for (int i = 0; i < namesAndDescriptions.length; i += 2) {
      apps.add(Map.of("name", namesAndDescriptions[i], "description", namesAndDescriptions[i + 1],
          "icon", base + "/icons/" + i + ".png", "url", base + "/app" + i + "/"));
    }
    byte[] list = new Gson().toJson(apps).getBytes(StandardCharsets.UTF_8);
    byte[] icon = Files.readAllBytes(Path.of("stubs/icon.png"));
    server.createContext(LauncherFragment.APPS_PATH, exchange -> send(exchange, "application/json", list));
    server.createContext("/icons/", exchange -> send(exchange, "image/png", icon));
    server.start();
  }

  private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
