// Stand-in for dh.a_2 (Stripe's model JSON parser under a shrunk name): c reads a model from JSON, null when fields are missing.
package dh;

import org.json.JSONObject;

public interface a_2 {
    Object c(JSONObject json);
}
