package app.model2;

import java.util.ArrayList;

/**
 * A message carrying a list of items (none when null).
 */
public class ItemsHolder {
    public ArrayList items;
}
