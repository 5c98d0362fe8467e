// Stand-in for O4.i_2 (the Maps SDK's tile-overlay delegate interface under its shrunk name).
package O4;

import android.os.IInterface;

public interface i_2 extends IInterface {
}
