// Stand-in for androidx fragment special-effects state (shrunk name): the errors collected while running effects (n).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class Q_2 {
    public final List<Throwable> n = new ArrayList<>();
}
