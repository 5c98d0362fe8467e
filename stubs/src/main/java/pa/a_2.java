// Stand-in for pa.a_2 (a shrunk JSON library's array, over org.json): a holds the values, b gives the object at an index.
package pa;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> a = new ArrayList<>();

    public c_2 b(int index) throws b_2 {
        Object value = a.get(index);
        if (!(value instanceof c_2)) {
            throw new b_2("JSONArray[" + index + "] is not a JSONObject.");
        }
        return (c_2) value;
    }
}
