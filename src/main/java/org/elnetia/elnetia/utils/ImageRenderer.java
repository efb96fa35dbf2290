package org.elnetia.elnetia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads an image from a URL off the main thread and sets it on an image view. */
public class ImageRenderer {
  private final ExecutorService executor = Executors.newFixedThreadPool(2);

  public void render(String url, ImageView imageView) {
    executor.execute(() -> {
      try (InputStream in = new URL(url).openStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        imageView.post(() -> imageView.setImageBitmap(bitmap));
      } catch (IOException e) {
        Log.w("ImageRenderer", "No image at " + url, e);
      }
    });
  }
}
