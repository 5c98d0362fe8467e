package toggles;

import app.driver.profile.FieldExtractor;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether each library feature is on, the feature named by the extractor variant that selects it.
 */
public final class FeatureToggles {
    public final Map<Integer, Boolean> enabled = new HashMap<>();

    public void setEnabled(FieldExtractor feature, boolean enabled) {
        this.enabled.put(feature.variant, enabled);
    }
}
