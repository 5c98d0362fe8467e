/*
 * Supplies bindings for the report-unpaid activity, picked by the construction index and created
 * fresh on every invoke.
 */
package app.driver.ui3;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.TextBinding;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import kotlin.jvm.functions.Function0;

public final class ReportUnpaidViewFactory implements Function0 {

    public final int switching_field;
    public final DriverReportUnpaidActivity activity;

    public ReportUnpaidViewFactory(DriverReportUnpaidActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 are the add and post comment buttons, 2 is a chip binding for the comment title,
        // and any other index gives the comment author text.
        switch (switching_field) {
            case 0:
                return new ButtonView(this.activity, R.id.add_comment);
            case 1:
                return new ButtonView(this.activity, R.id.post_comment);
            case 2:
                return new ChipBinding(this.activity, R.id.comment_title);
            default:
                return new TextBinding(this.activity, R.id.comment_author);
        }
    }
}
