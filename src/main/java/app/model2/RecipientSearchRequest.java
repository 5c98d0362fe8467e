package app.model2;

/**
 * A search for the drivers a transfer can go to: by phone number or by vehicle number (the field
 * the search mode names is set).
 */
public final class RecipientSearchRequest {
    public String phoneNumber;
    public String vehicleNumber;
}
