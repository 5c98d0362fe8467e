// Stand-in for app.resources2.C_2 (Glide's UriLoader under a shrunk name): loads content Uris through its fetcher factory.
package app.resources2;

import android.net.Uri;

public final class C_2 implements c3.p_2 {
    public final B_2 factory;

    public C_2(B_2 factory) {
        this.factory = factory;
    }

    public W2.e_2 fetcher(Uri uri) {
        return factory.n(uri);
    }
}
