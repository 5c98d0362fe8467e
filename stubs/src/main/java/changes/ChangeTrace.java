// Stand-in for Compose's composition trace of recorded changes (internals under a short name): the trace frames recorded at each source offset.
package changes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChangeTrace {
    public final Map<Integer, List<Object>> frames = new HashMap<>();

    /** The frames recorded at the offset (none recorded: an empty list). */
    public List framesFor(Integer offset) {
        List<Object> recorded = frames.get(offset);
        return recorded == null ? new ArrayList<>() : new ArrayList<>(recorded);
    }
}
