/*
 * Lets a menu row holder act as a VisibilityControl whose visibility switches the icon's
 * indicator; setEnabled does nothing for any kind. Kind 0 expects a BaseMenuViewHolder and every
 * other kind a MenuItemViewHolder. A holder of the wrong type throws ClassCastException in
 * setVisible.
 */
package app.driver.ui;

import listitems.ItemViewHolder;

import uicontract.VisibilityControl;

public final class IndicatorToggle implements VisibilityControl {


    public final int kind;
    public final ItemViewHolder holder;

    public IndicatorToggle(ItemViewHolder base, int kind) {
        this.kind = kind;
        this.holder = base;
    }

    private void updateIndicatorA(boolean visibility) {
    }

    private void updateIndicatorB(boolean visibility) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void setVisible(boolean visible) {
        switch (this.kind) {
            case 0:
                ((BaseMenuViewHolder) holder).iconView.setIndicatorEnabled(visible);
                return;
            default:
                ((menuitems.MenuItemViewHolder) holder).iconView.setIndicatorEnabled(visible);
                return;
        }
    }
}
