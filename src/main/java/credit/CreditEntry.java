package credit;

/**
 * An entry the driver picks from a settings list (what the list's tapped row holds): the settings
 * list's entries are app.driversettings.DriverSettingsItem.
 */
public interface CreditEntry {
}
