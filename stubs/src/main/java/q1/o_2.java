// Stand-in for q1.o_2 (androidx.core's NotificationCompat.Builder under its shrunk name): e title, f text, g content intent, j priority, n category, t the notification's icon/when/flags; a() builds the platform notification.
package q1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class o_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon, the time shown and the flags the built notification gets. */
    public final Notification t = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public String n;
    private Uri sound;
    private int defaults;

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text cut to the longest a notification keeps. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** The sound to play; null plays none. */
    public void f(Uri sound) {
        this.sound = sound;
    }

    /** The defaults (sound, vibration, lights) the notification takes; 0 takes none. */
    public void c(int defaults) {
        this.defaults = defaults;
    }

    /** Sets or clears a flag (2 is ongoing). */
    public void d(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setSound(sound)
                .setDefaults(defaults)
                .setPriority(j)
                .setCategory(n);
        Notification notification = builder.build();
        notification.flags |= t.flags;
        return notification;
    }
}
