// Stand-in for Glide's MultiModelLoaderFactory (under the app's package): the registered loader factories by model and data class.
package app.resources2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiModelLoaderFactory {
    /** Factories keyed by the model class and the data class they load. */
    public final Map<List<Class<?>>, ModelLoaderFactory> factories = new HashMap<>();

    /** A loader from the factory registered for the model and data classes. */
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        ModelLoaderFactory factory = factories.get(List.of(modelClass, dataClass));
        if (factory == null) {
            throw new IllegalStateException("No model loader for " + modelClass.getName() + " to " + dataClass.getName());
        }
        return factory.createLoader(this);
    }
}
