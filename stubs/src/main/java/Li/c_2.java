// Stand-in for Li.c_2 (a result-receiver callback under a shrunk name): told a result code and its bundle; the switch-dispatch classes that implement it for their other methods take none.
package Li;

import android.os.Bundle;

public interface c_2 {
    /** Callbacks that take no result (the switch-dispatch classes that only map and test) ignore it. */
    default void k(int code, Bundle bundle) {
    }
}
