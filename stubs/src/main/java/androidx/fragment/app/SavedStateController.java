// Stand-in for androidx SavedStateRegistryController as a fragment's view owner holds it: restores (shrunk v) the state it is handed once.
package androidx.fragment.app;

import android.os.Bundle;

public final class SavedStateController {
    public Bundle restoredState;
    public boolean restored;

    /**
     * Restores the saved state; a second restore is refused.
     */
    public void v(Bundle savedState) {
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restored = true;
        restoredState = savedState;
    }
}
