// Stand-in for e5.b0_2 (Firebase measurement's event-interceptor interface under a shrunk name).
package e5;

import android.os.Bundle;

public interface b0_2 {
    void c(String type, String path, Bundle data);
}
