package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's vehicle as the profile holds it. Edits are made on a copy; two records with the same
 * toString() hold the same values, which is how an unchanged form is recognised.
 */
public final class VehicleInfo {
    public String model;
    public String color;
    public String plateNumber;
    public String label;
    public Integer year;
    public Integer passengerNumber;
    public List options;
    /** The vehicle photo, encoded. */
    public String imageData;
    /** The vehicle's class, which picks the tariffs the driver is offered. */
    public app.model2.VehicleType type;

    public final VehicleInfo copy() {
        VehicleInfo copy = new VehicleInfo();
        copy.model = this.model;
        copy.color = this.color;
        copy.plateNumber = this.plateNumber;
        copy.label = this.label;
        copy.year = this.year;
        copy.passengerNumber = this.passengerNumber;
        copy.options = this.options == null ? null : new ArrayList(this.options);
        copy.imageData = this.imageData;
        copy.type = this.type;
        return copy;
    }

    @Override
    public String toString() {
        return "VehicleInfo{model=" + model + ", color=" + color + ", plateNumber=" + plateNumber
                + ", label=" + label + ", year=" + year + ", passengerNumber=" + passengerNumber
                + ", options=" + options + ", imageData=" + imageData + ", type=" + type + "}";
    }
}
