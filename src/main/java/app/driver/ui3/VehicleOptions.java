package app.driver.ui3;

import enums.EnumValueList;
import model.VehicleOption;
import util.EnumLists;

public abstract class VehicleOptions {
    /**
     * Built once, when the class is first loaded, from every VehicleOption constant.
     */
    public static final EnumValueList<VehicleOption> all = EnumLists.entriesOf(VehicleOption.values());
}
