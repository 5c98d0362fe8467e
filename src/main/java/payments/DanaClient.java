package payments;

/**
 * The dana linking client.
 */
public final class DanaClient extends WalletClient {
    public DanaClient(PaymentsApi api) {
        super(api, "dana");
    }
}
