package widgets;

/**
 * A widget whose content is loaded: marked loaded when the load succeeds, failed when it does not.
 */
public class Widget {
    public boolean isLoaded;
    public boolean loadFailed;

    public void onLoadFailed() {
        isLoaded = false;
        loadFailed = true;
    }
}
