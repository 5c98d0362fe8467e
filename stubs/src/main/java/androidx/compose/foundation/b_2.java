// Stand-in for Compose foundation's indication locals under a shrunk name: a is LocalIndication, whose default is a plain indication that draws nothing.
package androidx.compose.foundation;

import app.flow.compose.IndicationNodeProvider;
import runtime.LocalKey;

public final class b_2 {
    public static final LocalKey a = new LocalKey(scope -> IndicationNodeProvider.Companion.getPlain());

    private b_2() {
    }
}
