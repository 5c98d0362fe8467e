// Stand-in for A7.e_2 (Firebase's library-version extractor under its shrunk name): reads a version value from the context.
package A7;

import android.content.Context;

public interface e_2 {
    String a(Context context);
}
