// Stand-in for the Maps SDK's map handle: the remote map delegate and the settings object it hands out.
package mapcore;

import app.presenter.TaggedAdapter;

public class MapHandle {
    public final Object delegate;
    private final TaggedAdapter settings;

    public MapHandle(Object delegate, TaggedAdapter settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    public TaggedAdapter getSettings() {
        return settings;
    }
}
