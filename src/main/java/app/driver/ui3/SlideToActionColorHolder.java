/*
 * Colour binding for a SlideToActionView driven by the inherited checked flag. refresh sets the
 * background colour from one of two colour resources. When checked, the content colour comes from
 * the theme's active colour; otherwise it comes from a fixed resource.
 */
package app.driver.ui3;

import android.content.Context;
import android.view.View;

import com.lanviren.taxi.driver.widget.SlideToActionView;

import theme.ThemeColors;

import ui.binding.ToggleBinding;

public final class SlideToActionColorHolder extends ToggleBinding {
    @Override
    public final void refresh() {
        View view = this.view;
        // The view is cast to SlideToActionView, so binding any other view type throws
        // ClassCastException on refresh.
        Context context = ((SlideToActionView) view).getContext();
        ((SlideToActionView) view).setColor(context.getColor(this.checked ? 2131099679 : 2131099677));
        ((SlideToActionView) view).setContentColor(this.checked ? ThemeColors.provider.resolve(context).activeColor() : context.getColor(2131100672));
    }

    /**
     * Left empty, so enable or disable requests through the base binding do not change this view.
     */
    @Override
    public final void setEnabled(boolean enabled) {
    }

    public SlideToActionColorHolder(View view) {
        super(view);
    }
}
