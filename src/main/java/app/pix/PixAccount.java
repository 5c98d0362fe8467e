package app.pix;

import java.util.Collections;
import java.util.List;

/**
 * A Pix account the wallet is topped up through, by its Pix key, and the kinds of key it takes
 * (none when not given).
 */
public final class PixAccount {
    public final String key;
    public final List<String> keyTypes;

    public PixAccount(String key) {
        this(key, Collections.emptyList());
    }

    public PixAccount(String key, List<String> keyTypes) {
        this.key = key;
        this.keyTypes = keyTypes;
    }
}
