/*
 * Binds a CodeEdit view as a Presenter, writing a String value into it as its code.
 */
package ui.binding;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import ui.contract.Presenter;

public final class CodeEditBinding extends BaseBinding implements Presenter {
    public boolean updating;

    public CodeEditBinding(Activity activity, int i) {
        super(activity, i);
    }

    public CodeEditBinding(View view) {
        super(view);
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        // updating is false while setCode runs and true once it returns; a non-String value throws
        // ClassCastException at the cast above.
        this.updating = false;
        ((CodeEdit) this.view).setCode(str);
        this.updating = true;
    }
}
