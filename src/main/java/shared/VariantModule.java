package shared;

import di.Module;

/**
 * Provides one build variant's services, chosen by its index.
 */
public final class VariantModule implements Module {
    public final int variant;

    public VariantModule(int variant) {
        this.variant = variant;
    }
}
