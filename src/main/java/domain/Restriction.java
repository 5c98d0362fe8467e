package domain;

/**
 * A restriction on the app's background work that the driver is asked to lift (such as battery
 * optimisation): its title and description, whether it is in force (checked), and what choosing
 * it does (such as opening the system setting that lifts it).
 */
public final class Restriction implements values.ValueSource {
    public final String title;
    public final String description;
    public boolean checked;
    public final Runnable onSelect;

    public Restriction(String title, String description, boolean checked, Runnable onSelect) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onSelect = onSelect;
    }

    public boolean isChecked() {
        return checked;
    }

    /** What the restrictions list shows for it: its title. */
    @Override
    public Object value() {
        return title;
    }

    /** The driver chose the restriction: what lifts it runs. */
    public void select() {
        onSelect.run();
    }
}
