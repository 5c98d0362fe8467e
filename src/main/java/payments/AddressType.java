package payments;

/**
 * Where a label's address came from; a LOCATION label carries the fix accuracy as its weight.
 */
public enum AddressType {
    LOCATION,
    ADDRESS,
    PLACE
}
