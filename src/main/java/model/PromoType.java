package model;

/**
 * A kind of promo the server can be asked for.
 */
public enum PromoType {
    PROMO_FLOATING_BUTTON,
}
