package payments;

/**
 * Identifier of a wallet, payment or account-history scope: a ChatId under the name these
 * callers use.
 */
public class ResourceId extends ChatId {
    public static final ResourceId EMPTY = new ResourceId("");

    public ResourceId(String value) {
        super(value);
    }
}
