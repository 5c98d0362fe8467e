package lifecycle;

import di.Module;
import host.Owner;

/**
 * A module told when its owner attaches it and detaches it.
 */
public interface AttachObserver extends Module {
    void onAttach(Owner owner);

    void onDetach(Owner owner);
}
