// Stand-in for a Stripe account selection (shrunk name): supplies a Single of the accounts with the target's account, which is required to be among them when required is set.
package Uc;

import bj.t_2;

public final class i_2 implements ej.j_2 {
    public final Vc.a_2 accounts;
    public final boolean required;
    public final j_2 target;

    public i_2(Vc.a_2 accounts, boolean required, j_2 target) {
        this.accounts = accounts;
        this.required = required;
        this.target = target;
    }

    @Override
    public Object get() {
        Object selected = target != null ? target.a : null;
        if (required && (selected == null || !accounts.a.contains(selected))) {
            return t_2.d(new IllegalStateException("A selected account is required"));
        }
        return t_2.f(accounts);
    }
}
