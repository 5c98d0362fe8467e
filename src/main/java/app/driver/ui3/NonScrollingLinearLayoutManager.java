/*
 * LinearLayoutManager whose override of Q always returns 0 in place of the inherited result. The
 * constructor passes both arguments unchanged to the superclass.
 */
package app.driver.ui3;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final int Q() {
        return 0;
    }

    public NonScrollingLinearLayoutManager(int i, boolean z) {
        super(i, z);
    }
}
