// Stand-in for Li.c_2 (a result-receiver callback under a shrunk name): told a result code and its bundle.
package Li;

import android.os.Bundle;

public interface c_2 {
    void k(int code, Bundle bundle);
}
