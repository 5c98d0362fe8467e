// Stand-in for L3.p_2 (an SDK's fetched app settings under its shrunk name): the settings' arrays n and m.
package L3;

import org.json.JSONArray;

public final class p_2 {
    public final JSONArray n;
    public final JSONArray m;

    public p_2(JSONArray n, JSONArray m) {
        this.n = n;
        this.m = m;
    }
}
