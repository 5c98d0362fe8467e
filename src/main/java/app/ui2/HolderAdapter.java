package app.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the holders of the views it shows.
 */
public class HolderAdapter {
    public final List<Holder> holders = new ArrayList<>();

    public void removeHolder(Holder holder) {
        holders.remove(holder);
    }
}
