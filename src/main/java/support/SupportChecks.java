package support;

import payments.ClientOrder;

/**
 * Whether the driver can get in touch with support: only when the server gave the support
 * settings the get-in-touch page is shown with, with a phone or an e-mail to reach it.
 */
public final class SupportChecks {
    private SupportChecks() {
    }

    public static boolean isAvailable(ClientOrder supportInfo) {
        return supportInfo != null && (commonutil.TextUtils2.isNotBlank(supportInfo.supportPhone) || commonutil.TextUtils2.isNotBlank(supportInfo.supportEmail));
    }
}
