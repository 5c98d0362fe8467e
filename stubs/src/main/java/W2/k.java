// Stand-in for W2.k (Glide's asset-path fetcher under a shrunk name): opens an asset; kind 1 as an InputStream.
package W2;

import android.content.res.AssetManager;
import java.io.IOException;

public final class k implements e_2 {
    public final AssetManager manager;
    public final String path;
    public final int kind;

    public k(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        return kind == 1 ? manager.open(path) : manager.openFd(path).getParcelFileDescriptor();
    }
}
