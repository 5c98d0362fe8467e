/*
 * Checks that SwitchCallback in mode 0 builds an open helper from a configuration and rejects a
 * configuration that has no callback or an empty name.
 */
package app.callbacks;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.OpenCallback;
import dbconfig.HelperConfiguration;
import sqliteimpl.DefaultOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchCallbackFactoryTest {

    /**
     * A minimal callback at version 1 whose create and upgrade hooks do nothing, which is enough
     * for a valid configuration.
     */
    private static final OpenCallback CALLBACK = new OpenCallback() {
        public int getVersion() { return 1; }
        public void onCreate(SQLiteDatabase db) { }
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
    };

    @Test
    public void helpersNeedACallbackAndAName() {
        Context context = RuntimeEnvironment.getApplication();
        SwitchCallback factory = new SwitchCallback(context, 0);
        // A null callback throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(new HelperConfiguration(context, "db", null, false, false)));
        // An empty name throws as well, even with a valid callback.
        assertThrows(IllegalArgumentException.class, () -> factory.create(new HelperConfiguration(context, "", CALLBACK, false, false)));
        // When both are present, the default helper type is returned.
        assertTrue(factory.create(new HelperConfiguration(context, "db", CALLBACK, false, false)) instanceof DefaultOpenHelper);
    }
}
