package payments;

/**
 * A geocoded address split into its parts, with the combined form the geocoder gave.
 */
public final class Address2 {
    public String houseNumber;
    public String street;
    public String route;
    public String district;
    public String city;
    public String town;
    public String county;
    public String postcode;
    public String state;
    public String country;
    public String countryCode;
    public String formattedAddress;
    public String code;
    public String featureName;
    public String premises;
    public Coordinates coordinates;

    public Address2() {
    }

    public Address2(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
