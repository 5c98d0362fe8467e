// Stand-in for W2.n_2 (Glide's local-Uri fetchers merged under a shrunk name): opens a content Uri; kind 1 as an InputStream.
package W2;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.IOException;

public final class n_2 implements e_2 {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object open() throws IOException {
        return kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
    }
}
