package app.model2;

import java.util.List;

/**
 * A result carrying a list of items (none when null).
 */
public class ItemsResult {
    public List items;
}
