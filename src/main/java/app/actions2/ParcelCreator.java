package app.actions2;

import android.os.Parcel;
import android.os.Parcelable;

import app.state2.AbsSavedState;

/**
 * Parcel creators chosen by kind; kind 2 reads an AbsSavedState.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        // Only a state with no parent can be read back as the abstract base type.
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
