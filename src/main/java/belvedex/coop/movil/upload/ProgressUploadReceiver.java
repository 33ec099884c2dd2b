/*
 * Handles broadcasts that report how a photo upload ended. onReceive reads the photo id and name
 * from the intent extras and saves the new upload state through PhotoDao. It then posts a
 * notification keyed by the photo id, so the result replaces any earlier notification for that
 * photo. An error broadcast marks the photo as not uploaded and shows the error message, while an
 * upload broadcast marks it uploaded and shows a success message.
 */
package belvedex.coop.movil.upload;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.data.UploadState;
import belvedex.coop.movil.data.db.model.PhotoDao;
import belvedex.coop.movil.util.SchedulerProvider;

import java.util.Objects;

import timber.log.Timber;

public class ProgressUploadReceiver extends BroadcastReceiver {

    /**
     * These are the only action strings onReceive handles; a broadcast with any other action falls
     * through the switch and does nothing.
     */
    public final static String ACTION_UPLOADED = "belvedex.coop.movil.ACTION_UPLOADED";
    public final static String ACTION_ERROR_UPLOAD = "belvedex.coop.movil.ACTION_ERROR_UPLOAD";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHelper notificationHelper = new NotificationHelper(context);

        PhotoDao photoDao = Injection.provideDatabase(context.getApplicationContext()).photoDao();
        // A missing id extra defaults to 0, and the long is narrowed to int because the same value
        // also serves as the notification id.
        final int photoId = (int) intent.getLongExtra("photo_id", 0);
        final String photoName = intent.getStringExtra("photo_name");

        Timber.d("Action: %s", intent.getAction());

        // A broadcast with no action throws NullPointerException here instead of falling through
        // the switch.
        switch (Objects.requireNonNull(intent.getAction())) {
            case ACTION_ERROR_UPLOAD:
                changeUploadStateToNotUploaded(photoDao, photoId);
                String content = intent.getStringExtra("message");
                // Check message for empty
                if (content == null || content.trim().length() == 0) {
                    // A null, empty or whitespace-only message is replaced by a placeholder, so
                    // the text after the id is never blank.
                    content = "<sin mensaje>";
                }

                Notification simpleErrorNotification =
                        notificationHelper.getSimpleNotification(
                                "Error en foto " + photoName,
                                photoId + ": " + content
                        );

                // Using the photo id as the notification id replaces any notification already
                // shown for this photo.
                notificationHelper.notify(photoId, simpleErrorNotification);
                break;

            case ACTION_UPLOADED:
                changeUploadState(photoDao, photoId, UploadState.UPLOADED);
                Notification simpleDoneNotification =
                        notificationHelper.getSimpleNotification(
                                "Foto subida exitosamente",
                                photoId + ": " + photoName
                        );
                notificationHelper.notify(photoId, simpleDoneNotification);
                break;
        }
    }

    private NotificationCompat.Action getNotificationAction(Context context,
                                                            long photoId,
                                                            String title,
                                                            String action) {
        return getNotificationAction(
                context,
                photoId,
                android.R.drawable.ic_menu_upload,
                title,
                action
        );
    }

    private NotificationCompat.Action getNotificationAction(Context context,
                                                            long photoId,
                                                            int icon,
                                                            String title,
                                                            String action) {
        Intent intent = new Intent(context, ProgressUploadReceiver.class);
        intent.setAction(action);
        intent.putExtra("photo_id", photoId);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Action(icon, title, pendingIntent);
    }

    private void changeUploadStateToNotUploaded(final PhotoDao photoDao, long photoId) {
        changeUploadState(photoDao, photoId, UploadState.NOT_UPLOADED);
    }

    /**
     * The update is subscribed on the io scheduler, but blockingGet makes the calling thread wait
     * for it to finish. So the notification is posted only after the write is done, and a failed
     * update throws out of onReceive before any notification appears.
     */
    private void changeUploadState(final PhotoDao photoDao,
                                   long photoId,
                                   final UploadState uploadState) {
        photoDao
            .updateUploadState(photoId, uploadState.getState())
            .subscribeOn(SchedulerProvider.getInstance().io())
            .blockingGet();
        Timber.d("Photo id '%s' updated to '%s'", photoId, uploadState.getState());
    }

}
