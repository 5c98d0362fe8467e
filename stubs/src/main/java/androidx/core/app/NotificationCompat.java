// Stand-in for androidx.core.app.NotificationCompat: its Builder and BigTextStyle, building platform notifications.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public abstract static class Style {
        abstract void apply(Notification.Builder builder);
    }

    public static final class BigTextStyle extends Style {
        private CharSequence bigText;
        private CharSequence bigContentTitle;

        /**
         * Keeps the text whole, unlike androidx, which cuts bigText, and likewise the builder's
         * title, text and ticker, to 5120 characters.
         */
        public BigTextStyle bigText(CharSequence text) {
            this.bigText = text;
            return this;
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            this.bigContentTitle = title;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText).setBigContentTitle(bigContentTitle));
        }
    }

    public static final class Builder {
        private final Notification.Builder platform;
        private int smallIcon;
        private Style style;
        /** The level of the small icon (for a level-list icon). */
        public int j;
        /** The notification's visibility on the lock screen (1 public, 0 private, -1 secret). */
        public int q;

        public Builder(Context context, String channelId) {
            this.platform = new Notification.Builder(context, channelId);
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            platform.setContentIntent(intent);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            platform.setTicker(ticker);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            this.smallIcon = icon;
            return this;
        }

        public Builder setDefaults(int defaults) {
            platform.setDefaults(defaults);
            return this;
        }

        /**
         * Only stores the style; androidx also hands the style this builder through setBuilder.
         */
        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Notification build() {
            platform.setSmallIcon(smallIcon, j);
            platform.setVisibility(q);
            if (style != null) {
                style.apply(platform);
            }
            return platform.build();
        }
    }
}
