// Stand-in for androidx.work's StartStopTokens under a shrunk name: the token of each work id (a), made on first request and removed by id or by work spec id.
package F2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class l {
    public final Map<N2.j_2, k> a = new LinkedHashMap<>();

    public k a(N2.j_2 id) {
        return a.computeIfAbsent(id, k::new);
    }

    public List<k> b(String workSpecId) {
        List<k> removed = new ArrayList<>();
        Iterator<Map.Entry<N2.j_2, k>> entries = a.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<N2.j_2, k> entry = entries.next();
            if (entry.getKey().a.equals(workSpecId)) {
                removed.add(entry.getValue());
                entries.remove();
            }
        }
        return removed;
    }

    public k c(N2.j_2 id) {
        return a.remove(id);
    }
}
