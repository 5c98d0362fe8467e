/*
 * Writes each payment argument and result object to an Android Parcel, reads it back through the
 * type's CREATOR, and compares the copy with the original. This shows that each type reads its
 * fields in the order it wrote them and that equals compares those fields. It also checks that
 * setup-intent args build a request carrying the intent's client secret.
 */
package app.payments;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import model.SetupIntent;
import model.Source;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentArgsParcelTest {
    @Test
    public void argsAndResultsReadBackInTheOrderTheyWereWritten() {
        SetupIntent intent = new SetupIntent("seti_1", "seti_1_secret");
        SetupIntentArgs args = new SetupIntentArgs(intent, "acct_1");
        // Equality after the round trip requires equals to compare field values, since the copy is
        // a new object.
        assertEquals(args, roundTrip(args, SetupIntentArgs.CREATOR));
        // The request takes its client secret from the wrapped setup intent.
        assertEquals("seti_1_secret", args.createRequest().getClientSecret());

        // A null second field must survive writing and reading.
        SourceArgs sourceArgs = new SourceArgs(new Source("src_1", "src_1_secret"), null);
        assertEquals(sourceArgs, roundTrip(sourceArgs, SourceArgs.CREATOR));

        // The result's integer code and error string are both expected to be read back.
        SetupIntentResult result = new SetupIntentResult(intent, 2, "card_declined");
        assertEquals(result, roundTrip(result, SetupIntentResult.CREATOR));
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0; otherwise
        // createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        // The value has been fully read before recycle, which returns the parcel to Android's
        // pool.
        parcel.recycle();
        return read;
    }
}
