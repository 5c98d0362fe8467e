package app.profile;

import profile.ProfileItem;

import java.util.function.Function;

/**
 * Turns a row the user picks in a list (the entry of its position and item) into the value of its
 * action; kind 25 is the account settings list, whose items are the ProfileItem entries themselves
 * (an item of another type throws ClassCastException).
 */
public final class ProfileItemFactory implements Function {
    public final int kind;

    public ProfileItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        return (ProfileItem) ((commonutil.KeyValueEntry) row).value;
    }
}
