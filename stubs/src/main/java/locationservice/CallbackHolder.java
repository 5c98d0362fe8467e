// Stand-in for the fused location provider's location callback transport (shrunk name): the binder the service calls back, holding the listener registration.
package locationservice;

import android.os.Binder;

import com.google.android.gms.common.api.internal.m_2;

public final class CallbackHolder extends Binder {
    public final Registration listener;

    public CallbackHolder(m_2 holder) {
        this.listener = new Registration(holder);
    }

    /**
     * The listener registration behind a callback.
     */
    public static final class Registration {
        private final m_2 holder;

        public Registration(m_2 holder) {
            this.holder = holder;
        }

        public m_2 holder() {
            return holder;
        }
    }
}
