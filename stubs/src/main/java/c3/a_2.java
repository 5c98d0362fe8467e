// Stand-in for c3.a_2 (Glide's AssetUriLoader.AssetFetcherFactory under a shrunk name): makes the fetcher of one asset path.
package c3;

import android.content.res.AssetManager;

public interface a_2 {
    W2.e_2 h(AssetManager manager, String path);
}
