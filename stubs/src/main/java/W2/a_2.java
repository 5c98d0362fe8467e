// Stand-in for W2.a_2 (Glide's content-Uri stream fetcher under a shrunk name): opens the Uri as an InputStream.
package W2;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.IOException;

public final class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        return resolver.openInputStream(uri);
    }
}
