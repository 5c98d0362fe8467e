package app.model2;

import java.util.ArrayList;

/**
 * A list of items from the server; items is null when none came.
 */
public class ItemList {
    public ArrayList items;
}
