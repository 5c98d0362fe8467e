package payments;

/**
 * The gopay linking client.
 */
public final class GopayClient extends WalletClient {
    public GopayClient(PaymentsApi api) {
        super(api, "gopay");
    }
}
