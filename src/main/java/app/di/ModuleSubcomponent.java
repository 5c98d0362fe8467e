/*
 * Marker interface joining ComponentScope and component.ComponentBinding with no members of its
 * own.
 */
package app.di;

import component.ComponentScope;

public interface ModuleSubcomponent extends ComponentScope, component.ComponentBinding {
}
