// Stand-in for A3.c_2 (an analytics SDK's request callbacks under its shrunk name): kind 0 keeps the cloud-bridge settings answer in a (null when none came).
package A3;

import org.json.JSONObject;

public final class c_2 implements x3.r_2.b {
    public static volatile JSONObject a;
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(x3.r_2 request, JSONObject response) {
        if (kind == 0) {
            a = response;
        }
    }
}
