// Stand-in for androidx.core's NotificationManagerCompat (AAR only): the system notification manager and channel creation.
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class Channels {
        public static void create(NotificationManager manager, NotificationChannel channel) {
            // Always calls the platform, unlike androidx, which does nothing below API 26.
            manager.createNotificationChannel(channel);
        }
    }
}
