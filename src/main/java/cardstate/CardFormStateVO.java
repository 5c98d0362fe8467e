package cardstate;

import app.phone.RegionPhoneCode;

/**
 * The whole card form as it is rendered: the card values, each field's text and whether each field
 * shows, and the chosen country.
 */
public final class CardFormStateVO {
    public CardFields cardFields;
    public boolean cardNumberVisible;
    public boolean expiryVisible;
    public boolean cvvVisible;
    public String nameText;
    public boolean nameVisible;
    public String emailText;
    public boolean emailVisible;
    public String dniText;
    public boolean dniVisible;
    public RegionPhoneCode country;
    public boolean countryVisible;
    public String cityText;
    public boolean cityVisible;
    public String streetText;
    public boolean streetVisible;
    public String payerNameText;
    public boolean payerNameVisible;
    public String nationalNumberText;
    public boolean phoneVisible;
}
