// Stand-in for Stripe's card brand (under the payments package), by its API code; fromCode gives Unknown for a code no brand has.
package payments

enum class CardBrand(val code: String) {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown");

    companion object {
        fun fromCode(code: String?): CardBrand = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
