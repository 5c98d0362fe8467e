/*
 * Runs one host check on each get call and returns either kj.j_2.a or a kj.f_2 carrying an
 * exception, as chosen by kind. Kind 0 first turns the host's location switch on and then asks its
 * location checker; any other kind asks the host to check its channels.
 */
package app.presenter;

import app.widget.SwitchState;

public final class PermissionCheckSupplier implements ej.j_2 {

    public final int kind;
    public final PaymentHost host;


    @Override
    public Object get() {
        bj.a_2 cont;
        switch(this.kind) {
            case 0:
                PaymentHost host = this.host;
                SwitchState locationSwitch = host.locationSwitch;
                // Turn the switch on without notifying its change listeners.
                locationSwitch.ignoreChanges = true;
                locationSwitch.setChecked(true);
                // Reset straight after, so the flag covers only this one setChecked call.
                locationSwitch.ignoreChanges = false;
                // A null result from check means success; anything else gives the failure.
                if(host.locationChecker.check(host) == null) {
                    cont = y3.m_2.A(kj.j_2.a);
                } else {
                    Exception e1 = new Exception("Location services not available");
                    cont = y3.m_2.A(new kj.f_2(e1, 1));
                }
                break;
            default:
                if(this.host.checkChannels(true)) {
                    cont = y3.m_2.A(kj.j_2.a);
                } else {
                    Exception e1 = new Exception("Wrong channels count");
                    cont = y3.m_2.A(new kj.f_2(e1, 1));
                }
                break;
        }

        return cont;
    }

    public PermissionCheckSupplier(PaymentHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

}
