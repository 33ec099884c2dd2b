/*
 * Stores one photo, then sends the receiver's actions in order: an error with a message, an error
 * with a blank message, and a success. After each broadcast it reads the photo's upload state back
 * from the database and the notification posted under the photo's id. send idles the main looper,
 * so each assert sees the receiver's work.
 */
package belvedex.coop.movil.upload;

import static belvedex.coop.movil.PhotoTestSupport.describe;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.data.db.entities.OperationPhoto;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

/** An upload's result, as the photo screens broadcast it: stored as the photo's state and notified under its id. */
public class ProgressUploadReceiverTest extends ServerTestCase {

    private void send(String action, OperationPhoto photo, String message) {
        // An explicit intent to the receiver class, carrying the photo_id, photo_name and message
        // extras.
        app.sendBroadcast(new Intent(app, ProgressUploadReceiver.class).setAction(action)
                .putExtra("photo_id", photo.id).putExtra("photo_name", photo.name).putExtra("message", message));
        // Idling the main looper delivers the broadcast before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String state(OperationPhoto photo) {
        // Reads the first photo stored for the photo's operation, which is this photo because only
        // one is stored under 101.
        return Injection.provideDatabase(app).operationPhotoDao().find(photo.operationId)
                .subscribeOn(Schedulers.io()).blockingGet().get(0).uploadState;
    }

    @Test
    public void theResultBecomesThePhotosStateAndItsNotification() {
        OperationPhoto photo = new OperationPhoto();
        photo.operationId = 101;
        photo.name = "p.jpg";
        photo.uploadState = "UPLOADING";
        // The photo is inserted and the insert waited for before any broadcast, since the state
        // checks read it back from the database.
        Single.fromCallable(() -> Injection.provideDatabase(app).operationPhotoDao().insert(photo))
                .subscribeOn(Schedulers.io()).blockingGet();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        send(ProgressUploadReceiver.ACTION_ERROR_UPLOAD, photo, "No existe la operación 101");
        assertEquals("NOT_UPLOADED", state(photo));
        assertEquals("Error en foto p.jpg: " + photo.id + ": No existe la operación 101",
                describe(notifications.getNotification((int) photo.id)));

        // A blank message is shown as "<sin mensaje>" in the error notification.
        send(ProgressUploadReceiver.ACTION_ERROR_UPLOAD, photo, "  ");
        assertEquals("Error en foto p.jpg: " + photo.id + ": <sin mensaje>", describe(notifications.getNotification((int) photo.id)));

        // A success carries no message, and the state becomes UPLOADED.
        send(ProgressUploadReceiver.ACTION_UPLOADED, photo, null);
        assertEquals("UPLOADED", state(photo));
        assertEquals("Foto subida exitosamente: " + photo.id + ": p.jpg", describe(notifications.getNotification((int) photo.id)));
        // All three results were posted under the same id, so one notification remains, holding
        // the latest text.
        assertEquals(1, notifications.size());
    }
}
