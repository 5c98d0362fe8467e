package payments;

/**
 * ISO 4217 code of the currency an amount is in. The name of each constant is the code itself.
 */
public enum CurrencyCode {
    AED, AMD, AZN, BHD, BRL, BYN, CAD, CDF, CHF, CLP, CNY, COP, CZK, DZD, EGP, ETB, EUR, GBP, GEL,
    GHS, GNF, HUF, IDR, INR, IQD, JOD, KES, KGS, KWD, KZT, LBP, LYD, MAD, MDL, MXN, MYR, NGN, OMR,
    PEN, PHP, PKR, PLN, QAR, RON, RUB, RWF, SAR, SDG, SLL, TJS, TND, TRY, TZS, UAH, UGX, USD, UZS,
    XAF, XOF, ZAR, ZMW
}
