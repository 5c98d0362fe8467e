package app.presenter;

/**
 * The node of the dialog that asks for a permission, shown over a screen that needs it.
 */
public class PermissionDialogPresenter extends app.dispatch8.BaseNode {
}
