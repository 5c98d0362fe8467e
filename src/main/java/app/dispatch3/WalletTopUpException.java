/*
 * Carries the API error items of a failed top-up; WalletActionHandler scans them for an
 * INVALID_PHONE_NUMBER code.
 */
package app.dispatch3;

import java.util.ArrayList;
import java.util.List;

public final class WalletTopUpException extends Throwable {
    public final List items;

    public WalletTopUpException(String message, ArrayList errItems) {
        super(message);
        this.items = errItems;
    }
}
