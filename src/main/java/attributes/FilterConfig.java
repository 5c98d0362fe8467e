package attributes;

import java.util.List;

/**
 * A list's filter: whether filtering is on, and the items it is made of.
 */
public final class FilterConfig {
    public boolean enabled;
    public List items;
}
