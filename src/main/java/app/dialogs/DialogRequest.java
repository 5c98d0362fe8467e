package app.dialogs;

import java.util.Objects;

/**
 * A dialog a presenter asks its host to show: its type and the value it is about.
 */
public final class DialogRequest {
    public final DialogType type;
    public final Object value;

    public DialogRequest(DialogType type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DialogRequest)) {
            return false;
        }
        DialogRequest other = (DialogRequest) o;
        return type == other.type && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return "DialogRequest(" + type + ", " + value + ")";
    }
}
