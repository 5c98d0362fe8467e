// Stand-in for Vh.a_2 (Stripe 3DS2's ACS data under a shrunk name): the ACS URL and the two ephemeral public keys.
package Vh;

import java.security.interfaces.ECPublicKey;

public final class a_2 {
    public final String acsUrl;
    public final ECPublicKey acsEphemPubKey;
    public final ECPublicKey sdkEphemPubKey;

    public a_2(String acsUrl, ECPublicKey acsEphemPubKey, ECPublicKey sdkEphemPubKey) {
        this.acsUrl = acsUrl;
        this.acsEphemPubKey = acsEphemPubKey;
        this.sdkEphemPubKey = sdkEphemPubKey;
    }
}
