package components;

import java.util.List;

import bindings.BindingRegistry;
import di.Module;
import state.SharedState;

/**
 * The application's component container: its object graph, bindings, shared state and the modules
 * it was built from, in order.
 */
public final class AppComponents {
    public Object graph;
    public BindingRegistry bindings;
    public SharedState sharedState;
    public List<Module> modules;

    /**
     * The features the container was built with: its modules.
     */
    public List<Module> getFeatures() {
        return modules;
    }
}
