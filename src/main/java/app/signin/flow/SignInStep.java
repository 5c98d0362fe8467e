/*
 * Base for onboarding steps driven by an OnboardingController, giving them shared access to its
 * session manager, router, logger and task runner. runWithCallback and createTask let a step start
 * a screen built by a Supplier and handled by a Consumer through the controller's runner. canRun
 * reports whether that runner currently accepts the controller.
 */
package app.signin.flow;

import java.util.function.Consumer;
import java.util.function.Supplier;
import app.dispatch8.BaseNode;
import app.onboarding.OnboardingController;
import session.ResultMapper;
import session.SessionManager;
import routing.Router;
import logging.Logger2;
import logs.Logger;
import loglevels.LogLevel;
import steps.Step;

public abstract class SignInStep extends app.flows.ScreenFlow {
    public final Logger2 logger;
    public final OnboardingController parent;

    public SignInStep(final OnboardingController parent) {
        // The logger is keyed by the runtime subclass, not by SignInStep.
        this.logger = Logger2.forClass(this.getClass());
        this.parent = parent;
    }

    @Override
    public void onStart() {
        this.parent.updateState();
    }

    public final boolean canRun() {
        final OnboardingController parent = this.parent;
        return parent.runner.isEnabled(parent);
    }

    public final SessionManager getSession() {
        return this.parent.owner.sessionManager;
    }

    public final Router getRouter() {
        return this.parent.owner.router;
    }

    public final void trace(final String s, final Object... array) {
        final Logger log = this.parent.logger;
        // Messages are tagged "ChildManager" and written at TRACE level to the controller's
        // logger, not to this step's own logger.
        final String format = BaseNode.format("ChildManager", s, array);
        log.write(LogLevel.TRACE, null, format);
    }

    public final bj.a_2 runWithCallback(final Supplier supplier, final Consumer consumer) {
        final bj.h_2 task = this.createTask(supplier, consumer);
        final ResultMapper mapper = new ResultMapper(12);
        return y3.m_2.A(new kj.a_2(5, task, mapper));
    }

    public final app.reactive.ChainTask createTask(final Supplier supplier, final Consumer consumer) {
        final OnboardingController parent = this.parent;
        return new app.reactive.ChainTask(parent.runner.createTask(parent, supplier, consumer));
    }
}
