package support;

import payments.ClientOrder;

/**
 * Whether the driver can get in touch with support: only when the server gave the support
 * settings the get-in-touch page is shown with.
 */
public final class SupportChecks {
    private SupportChecks() {
    }

    public static boolean isAvailable(ClientOrder supportInfo) {
        return supportInfo != null;
    }
}
