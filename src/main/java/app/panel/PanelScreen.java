/*
 * Interface that extends ViewContract without adding any members.
 */
package app.panel;

import app.contract.ViewContract;

public interface PanelScreen extends ViewContract {
}
