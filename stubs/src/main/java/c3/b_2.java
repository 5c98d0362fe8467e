// Stand-in for c3.b_2 (Glide's asset and resource loaders merged under a shrunk name): kind 0 loads file:///android_asset/ URIs through the asset fetcher factory, kind 1 resource ids through the Uri loader.
package c3;

import android.content.res.AssetManager;

public final class b_2 implements p_2 {
    public final int kind;
    public final AssetManager assets;
    public final a_2 fetcherFactory;

    public final android.content.res.Resources resources;
    public final p_2 uriLoader;

    public b_2(int kind, AssetManager assets, a_2 fetcherFactory) {
        this.kind = kind;
        this.assets = assets;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    /** Kind 1: a resource loader that turns resource ids into android.resource Uris for the Uri loader. */
    public b_2(android.content.res.Resources resources, p_2 uriLoader) {
        this.kind = 1;
        this.assets = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /** The fetcher of an asset path (the part after file:///android_asset/). */
    public W2.e_2 fetcher(String assetPath) {
        return fetcherFactory.h(assets, assetPath);
    }
}
