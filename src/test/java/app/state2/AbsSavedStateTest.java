/*
 * Checks AbsSavedState's handling of a missing parent state. EMPTY_STATE given as the parent is
 * stored as null, is written to a parcel and read back as EMPTY_STATE, while a real null parent is
 * refused.
 */
package app.state2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbsSavedStateTest {

    private static final class ViewState extends AbsSavedState {
        ViewState(android.os.Parcelable superState) {
            super(superState);
        }

        /**
         * Reads from the parcel with a null class loader.
         */
        ViewState(Parcel source) {
            super(source, null);
        }
    }

    @Test
    public void noParentStateIsKeptAsNullAndReadBackAsEmptyState() {
        ViewState state = new ViewState(AbsSavedState.EMPTY_STATE);
        assertNull(state.superState);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the written data.
        parcel.setDataPosition(0);
        assertSame(AbsSavedState.EMPTY_STATE, new ViewState(parcel).superState);

        parcel.setDataPosition(0);
        // The shared CREATOR, reading the same bytes, returns the EMPTY_STATE singleton itself.
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRealNullParentIsRejected() {
        new ViewState((android.os.Parcelable) null);
    }
}
