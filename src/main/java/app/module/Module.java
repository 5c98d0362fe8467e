package app.module;

import app.inject.Provider3;
import app.modules.ModuleAssembly;
import app.root.AppRoot;

/**
 * The module assembly under the name the presenters' component takes it (its tracker): init()
 * runs once per session snapshot, before the token is checked.
 */
public final class Module extends ModuleAssembly {
    public Module(AppRoot component, Provider3 http) {
        super(component, http);
    }
}
