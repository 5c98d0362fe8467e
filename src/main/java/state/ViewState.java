package state;

/**
 * The state of one view of a screen: its value and visibility, shown in the view once bound. It is
 * itself the view a screen state's binding picks (the overlay's texts), so what that binding is
 * given comes here.
 */
public class ViewState extends StateView implements ui.contract.Bindable {
    @Override
    public void setAction(Runnable action) {
        if (view instanceof ui.contract.Bindable) {
            ((ui.contract.Bindable) view).setAction(action);
        }
    }
}
