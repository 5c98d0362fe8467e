package screens;

import java.util.List;

/**
 * A screen that shows a list of items.
 */
public interface ListScreen {
    void showItems(List<?> items);
}
