package payments;

public enum CardType {
    VISA,
    MASTER_CARD,
    AMERICAN_EXPRESS,
    DINERS_CLUB_INTERNATIONAL,
    DISCOVER,
    JCB,
    CARTE_BLANCHE,
    MAESTRO,
    LASER,
    SOLO,
    SWITCH,
    UNIONPAY,
    UATP,
    RUPAY,
    HIPERCARD,
    ELO,
    CODENSA
}
