// Stand-in for androidx.appcompat's AlertDialog: its Builder builds the platform's alert dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static final class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * Returns the platform android.app.AlertDialog, unlike appcompat, whose show() returns its
         * own AlertDialog, a subclass of AppCompatDialog.
         */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
