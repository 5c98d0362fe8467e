/*
 * Saved-state base that chains a parent state through a Parcel. EMPTY_STATE marks "no parent
 * state": the constructors turn it into null on the way in, and null into EMPTY_STATE when reading
 * from a Parcel.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.actions2.ParcelCreator;

public abstract class AbsSavedState implements Parcelable {
    /**
     * Built through the no-arg constructor, so its own superState is null.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new ParcelCreator(2);

    public final Parcelable superState;

    public AbsSavedState() {
        this.superState = null;
    }

    public AbsSavedState(Parcelable superState) {
        if (superState == null)
            throw new IllegalArgumentException("superState must not be null");
        // EMPTY_STATE is stored as null, so it is never written into a Parcel.
        if (superState == EMPTY_STATE) superState = null;
        this.superState = superState;
    }

    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null parent read from a Parcel becomes EMPTY_STATE; passing it on to the other
        // constructor turns it back into null, so the round trip holds.
        if (superState == null) superState = EMPTY_STATE;
        this.superState = superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null superState is written as null and read back as EMPTY_STATE.
        dest.writeParcelable(
                superState,
                flags
        );
    }
}
