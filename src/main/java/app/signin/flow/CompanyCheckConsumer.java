/*
 * Callback that either completes an onboarding step by signing in under the company id carried by
 * a NodeWrapper, or only switches to the left-to-right layout. Index 0 runs the company check, and
 * any other index does the layout switch alone.
 */
package app.signin.flow;

import app.dispatch8.NodeWrapper;
import app.onboarding.OnboardingStep;
import payments.ChatId;
import session.SessionManager;

public final class CompanyCheckConsumer implements ej.f_2 {
    public final int index;
    public final OnboardingStep owner;

    public CompanyCheckConsumer(final OnboardingStep owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.index) {
            default: {
                this.owner.applyLeftToRightLayout();
                return;
            }
            case 0: {
                final NodeWrapper ladder = (NodeWrapper) o;
                final OnboardingStep owner = this.owner;
                // Both the NONE sentinel and null mean there is no company, so the step is not
                // completed and only the layout changes.
                if (ladder.companyId == ChatId.NONE || ladder.companyId == null) {
                    owner.applyLeftToRightLayout();
                } else {
                    final SessionManager session = owner.getSession();
                    final ChatId companyId = ladder.companyId;
                    if (companyId == null) {
                        throw new IllegalArgumentException("companyId");
                    }
                    // Token and install id are cleared and the company id stored as deviceId
                    // before signIn() is called, and the step completes only after signIn returns.
                    session.sessionToken = null;
                    session.deviceId = companyId;
                    session.installId = null;
                    session.signIn();
                    owner.complete();
                }
                return;
            }
        }
    }
}
