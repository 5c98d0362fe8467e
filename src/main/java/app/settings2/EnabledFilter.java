package app.settings2;

import functions.Condition;

import signals.Signal;

public final class EnabledFilter implements Condition {
    // kind 0 passes while pushEnabled is set, any other kind while it is not
    public final int kind;
    public final SettingsHandler handler;

    public EnabledFilter(SettingsHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        // The signal is never read; only the handler's pushEnabled flag at test time decides.
        Signal signal = (Signal) object;
        switch (kind) {
            default:
                return !handler.pushEnabled;
            case 0:
                return handler.pushEnabled;
        }
    }
}
