/*
 * Consumer for InitializeAppStep that takes an Integer and opens a page with it and the onboarding
 * controller's textDirection, tracing the call first. Branch 0 opens SignInStatusActivity, and any
 * other branch opens the get-in-touch page.
 */
package app.signin.flow;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;
import navigation.Navigator;

public final class SignInStatusConsumer implements Consumer {
    public final int branch;
    public final InitializeAppStep owner;

    public SignInStatusConsumer(final InitializeAppStep owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        // A value that is not an Integer fails this cast, and a null value fails at unboxing after
        // the trace, so neither case opens a page.
        final Integer o2 = (Integer) o;
        switch (this.branch) {
            default: {
                this.owner.trace("showGetInTouchPage", o2, this.owner.parent.textDirection);
                ((Navigator) this.owner.getRouter()).openGetInTouch((int) o2, this.owner.parent.textDirection);
                return;
            }
            case 0: {
                this.owner.trace("showSignInStatusPage", o2, this.owner.parent.textDirection);
                ((Navigator) this.owner.getRouter()).open(SignInStatusActivity.class, (int) o2, this.owner.parent.textDirection);
                return;
            }
        }
    }
}
