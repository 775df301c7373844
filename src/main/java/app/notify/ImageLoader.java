/*
 * Fetches an image with HttpURLConnection and decodes it into a Bitmap. The call blocks, so it
 * belongs on a worker thread such as executor. Every failure ends in null rather than an
 * exception.
 */
package app.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads notification images off the main thread.
 */
public final class ImageLoader {
    /**
     * One daemon thread named image-loader runs the tasks one at a time, in the order they were
     * submitted. Being a daemon, it does not keep the JVM from exiting.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    /** The bitmap at url, or null when the url is null, cannot be fetched or is no image. */
    public static Bitmap loadBitmap(String url) {
        if (url == null) return null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds, so a stalled server ends in
            // the null result rather than a hung thread.
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            try (InputStream in = c.getInputStream()) {
                // BitmapFactory returns null for data it cannot decode.
                return BitmapFactory.decodeStream(in);
            } finally {
                // Runs on success and on failure alike, so the connection is always released.
                c.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
