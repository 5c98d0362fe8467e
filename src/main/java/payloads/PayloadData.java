package payloads;

/**
 * What a screen event carries.
 */
public class PayloadData {
}
