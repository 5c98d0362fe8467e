package app.settings;

import android.content.Context;

import com.lanviren.taxi.driver.R;

import app.icons.IconProvider;

/** Binds the driver settings rows: each row's icon by name and its texts from the app's strings. */
public final class DriverSettingsBinder {
    public final Context context;
    public final IconProvider icons;
    /** The texts in the current configuration's language. */
    public final Messages messages;

    public DriverSettingsBinder(Context context, IconProvider icons) {
        this.context = context;
        this.icons = icons;
        this.messages = new Messages(context);
    }

    public Texts texts() {
        return messages.current();
    }

    public Texts appearanceTexts() {
        return messages.current();
    }

    /** Reads the texts again on each call, so a language change shows on the next bind. */
    public static final class Messages {
        public final Context context;

        public Messages(Context context) {
            this.context = context;
        }

        public Texts current() {
            return new Texts(context);
        }
    }

    /** The settings rows' titles and hints. */
    public static final class Texts {
        public final Context context;

        public Texts(Context context) {
            this.context = context;
        }

        public String billingPlanLabel() {
            return context.getString(R.string.settings_billing_plan);
        }

        public String serviceTypesLabel() {
            return context.getString(R.string.settings_service_types);
        }

        public String navigationLabel() {
            return context.getString(R.string.settings_navigation);
        }

        public String infoLabel() {
            return context.getString(R.string.settings_info);
        }

        public String floatingButtonLabel() {
            return context.getString(R.string.settings_floating_button);
        }

        public String overlayEnabledHint() {
            return context.getString(R.string.settings_overlay_enabled);
        }

        public String overlayDisabledHint() {
            return context.getString(R.string.settings_overlay_disabled);
        }

        public String appearanceLabel() {
            return context.getString(R.string.settings_appearance);
        }

        public String messagesLabel() {
            return context.getString(R.string.settings_messages);
        }
    }
}
