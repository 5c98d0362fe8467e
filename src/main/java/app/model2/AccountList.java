package app.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a driver's licence is registered with, and the one the driver works for now.
 */
public final class AccountList {
    public final List<Account> accounts = new ArrayList<>();
    public Account current;
}
