package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items compiled by LogSettings: fixed once compiled.
 */
public final class CompiledList {
    public final List items;

    public CompiledList(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }
}
