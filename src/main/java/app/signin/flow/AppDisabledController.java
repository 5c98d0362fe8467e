/*
 * Legal page for the APP_DISABLED node, built for an InitializeAppStep; resetting the page
 * refreshes that step's onboarding controller.
 */
package app.signin.flow;

import app.core.AppContext;
import app.dispatch8.LegalNode;
import app.dispatch8.LegalPageNode;
import payments.ClientOrder;

public final class AppDisabledController extends LegalPageNode {
    public final InitializeAppStep parent;

    public AppDisabledController(final InitializeAppStep parent, final AppContext appContext, final ClientOrder clientOrder) {
        super(appContext, LegalNode.APP_DISABLED, clientOrder);
        this.parent = parent;
    }

    @Override
    public final void onReset() {
        // parent.parent is the OnboardingController that the owning InitializeAppStep belongs to.
        this.parent.parent.refresh();
    }
}
