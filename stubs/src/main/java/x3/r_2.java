// Stand-in for x3.r_2 (an analytics SDK's server request under its shrunk name): d runs it; no SDK server is reachable here, so the callback gets no JSON answer.
package x3;

import org.json.JSONObject;

public final class r_2 {
    /** Told the answer of a request (null when none came). */
    public interface b {
        void a(r_2 request, JSONObject response);
    }

    public final Object accessToken;
    public final String path;
    public final Object parameters;
    public final u_2 method;
    private final b callback;

    public r_2(Object accessToken, String path, Object parameters, u_2 method, b callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public void d() {
        if (callback != null) {
            callback.a(this, null);
        }
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
