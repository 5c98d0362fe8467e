package nd;

import app.child.ChildManager;

/**
 * What a launcher session holds while its activity is attached.
 */
public final class LauncherComponent {
    public final ChildManager childManager;

    public LauncherComponent(ChildManager childManager) {
        this.childManager = childManager;
    }
}
