package formatting;

import app.resources.StringResources;
import protocol.TariffKind;
import protocol.TariffUnit;

/**
 * The text of a tariff row: its name, and for a per-unit tariff what it charges by.
 */
public final class TariffText {
    private TariffText() {
    }

    public static String describe(TariffKind kind, TariffUnit unit, String name, StringResources strings) {
        if (kind != TariffKind.PER_UNIT || unit == null) {
            return name;
        }
        String per = unit == TariffUnit.DISTANCE ? strings.distanceLabel() : strings.durationLabel();
        return name == null ? per : name + " / " + per;
    }
}
