// Stand-in for e5.v_2 (Firebase measurement's logger under a shrunk name): its level writers (error, warning, info, debug, verbose and their internal/service variants).
package e5;

import android.util.Log;

public final class v_2 {
    public final w_2 G = new w_2(Log.ERROR);
    public final w_2 H = new w_2(Log.ERROR);
    public final w_2 I = new w_2(Log.WARN);
    public final w_2 i = new w_2(Log.WARN);
    public final w_2 v = new w_2(Log.WARN);
    public final w_2 w = new w_2(Log.WARN);
    public final w_2 D = new w_2(Log.INFO);
    public final w_2 E = new w_2(Log.INFO);
    public final w_2 F = new w_2(Log.INFO);
}
