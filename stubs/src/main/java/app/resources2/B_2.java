// Stand-in for app.resources2.B_2 (Glide's UriLoader.LocalUriFetcherFactory under a shrunk name): makes the fetcher of one Uri.
package app.resources2;

import android.net.Uri;

public interface B_2 {
    W2.e_2 n(Uri uri);
}
