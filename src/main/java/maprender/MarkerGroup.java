package maprender;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers drawn on one map, in the order they were added.
 */
public final class MarkerGroup {
    public final List<MarkerRenderer> markers = new ArrayList<>();
}
