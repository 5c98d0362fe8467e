package app.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image shown from a web address: loaded off the main thread and put into the view once it
 * has arrived (a view whose image fails to load keeps what it showed).
 */
public final class ImageSource implements images.ImageSource {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();

    public final String url;

    private ImageSource(String url) {
        this.url = url;
    }

    /** The image at the address, or null when there is no usable http(s) address. */
    public static ImageSource fromUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        return new ImageSource(url);
    }

    @Override
    public void loadInto(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // The view keeps what it showed.
            }
        });
    }
}
