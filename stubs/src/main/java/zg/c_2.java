// Stand-in for zg.c_2 (a JOSE library's EC curve helper under a shrunk name): a gives the parameter spec of a named curve, null when unknown.
package zg;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class c_2 {
    private c_2() {
    }

    public static ECParameterSpec a(String curve) {
        String stdName;
        switch (String.valueOf(curve)) {
            case "P-256": stdName = "secp256r1"; break;
            case "P-384": stdName = "secp384r1"; break;
            case "P-521": stdName = "secp521r1"; break;
            default: return null;
        }
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(stdName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
