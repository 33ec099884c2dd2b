/*
 * Builds Android notifications for photo uploads and posts or removes them through the system
 * notification service. Every public builder starts from getBaseNotification, which sets the
 * channel, icon, priority, visibility and a big-text style. Each builder then adds a progress bar
 * or action buttons before calling build. notify and cancelNotification share one
 * NotificationManager, fetched from the wrapped context on first use. A caller builds a
 * Notification here and posts it under an id it chooses, and posting again with the same id
 * replaces the earlier notification.
 */
package belvedex.coop.movil.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.NotificationCompat;

import belvedex.coop.movil.R;

import timber.log.Timber;

public class NotificationHelper extends ContextWrapper {

    /**
     * Every builder is tied to the notification channel with this id.
     */
    private static final String CHANNEL_ID = "TestChannel";
    /**
     * Stays null until getManager first runs, and is read only through getManager.
     */
    private NotificationManager manager;

    public NotificationHelper(Context mContext) {
        super(mContext);
    }

    /**
     * Combines a determinate progress bar with the given action buttons; passing no actions gives
     * a plain progress notification.
     */
    public Notification getProgressNotificationWithActions(String title,
                                                           String text,
                                                           int progress,
                                                           NotificationCompat.Action... actions) {
        Timber.d("getProgressNotificationWithActions(%s, %s, %s, %s)",
                title,
                text,
                progress,
                actions);

        NotificationCompat.Builder notificationBuilder =
            getProgressNotification(title, text, progress);

        for (NotificationCompat.Action action : actions) {
            notificationBuilder.addAction(action);
        }

        return notificationBuilder.build();
    }

    /**
     * Same as the progress variant but without any bar; each action becomes a button in the order
     * given.
     */
    public Notification getNotificationWithActions(String title,
                                                   String text,
                                                   NotificationCompat.Action... actions) {
        Timber.d("getNotificationWithActions(%s, %s, %s)",
                title,
                text,
                actions);

        NotificationCompat.Builder notificationBuilder =
                getBaseNotification(title, text);

        for (NotificationCompat.Action action : actions) {
            notificationBuilder.addAction(action);
        }

        return notificationBuilder.build();
    }

    public Notification getSimpleNotification(String title, String text) {
        Timber.d("getSimpleNotification(%s, %s)", title, text);

        return getBaseNotification(title, text).build();
    }

    public Notification getIndeterminateProgressNotification(String title, String text) {
        Timber.d("getIndeterminateProgressNotification(%s, %s)", title, text);

        NotificationCompat.Builder notificationBuilder = getBaseNotification(title, text);
        // Passing true as the third argument shows an animated bar with no fixed value, for work
        // whose size is not known.
        notificationBuilder.setProgress(0, 0, true);

        return notificationBuilder.build();
    }

    private NotificationCompat.Builder getProgressNotification(String title, String text, int progress) {
        Timber.d("getProgressNotification(%s, %s, %s)",
                title,
                text,
                progress);

        NotificationCompat.Builder notificationBuilder = getBaseNotification(title, text);

        // At exactly 100 the bar is removed rather than drawn full, so a finished upload shows
        // only its text; for example, 40 gives a bar at 40 of 100, while 100 gives no bar.
        if (progress == 100) {
            notificationBuilder.setProgress(0, 0, false);
        } else {
            notificationBuilder.setProgress(100, progress, false);
        }

        return notificationBuilder;
    }

    /**
     * The big-text style repeats the title and text so a long message can expand past one line,
     * and setOngoing(false) lets the user swipe the notification away.
     */
    private NotificationCompat.Builder getBaseNotification(String title, String text) {
        Timber.d("getBaseNotification(%s, %s)", title, text);

        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(getSmallIcon())
                .setColor(0)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(text))
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    }

    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    /**
     * Looked up once and then reused by both notify and cancelNotification.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Removes whatever notification was last posted through notify under the same id.
     */
    public void cancelNotification(int notifyId) {
        Timber.d("cancelNotification(%s)", notifyId);

        getManager().cancel(notifyId);
    }

    private int getSmallIcon() {
        return R.drawable.belvedex_logo;
    }
}
