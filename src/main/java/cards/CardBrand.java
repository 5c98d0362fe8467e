package cards;

/** The brand of a payment card. */
public interface CardBrand {
}
