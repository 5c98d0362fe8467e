/*
 * Declares no members beyond those of ScopeComponent.
 */
package app.driver.flow;

import app.scope.ScopeComponent;

public interface FlowScope extends ScopeComponent {
}
