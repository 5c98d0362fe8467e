package payments;

/**
 * The zain_cash linking client.
 */
public final class ZainCashClient extends WalletClient {
    public ZainCashClient(PaymentsApi api) {
        super(api, "zain_cash");
    }
}
