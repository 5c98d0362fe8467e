package shared;

import di.Module;
import state.SharedState;

/**
 * Provides configuration to the graph: either a configuration variant, chosen by its index, or
 * the state shared between the app's components.
 */
public final class ConfigModule implements Module {
    public final int variant;
    public final SharedState sharedState;

    public ConfigModule(int variant) {
        this.variant = variant;
        this.sharedState = null;
    }

    public ConfigModule(SharedState sharedState) {
        this.variant = -1;
        this.sharedState = sharedState;
    }
}
