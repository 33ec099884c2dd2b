/*
 * Tests the operation photo screen, reached by tapping the first row of an operation list opened
 * from the menu. Photos taken or picked are stored in the app database and listed. A swiped photo
 * is deleted after 3 seconds unless undone. Uploads send each file to the server as an operation
 * attachment and report through notifications, with the upload state kept in the database. The
 * test reads the database through the app's Injection and checks what the server received through
 * its Attachments part.
 */
package belvedex.coop.movil.features.operation_list.show_add_attachments;

import static belvedex.coop.movil.PhotoTestSupport.describe;
import static belvedex.coop.movil.PhotoTestSupport.notifications;
import static belvedex.coop.movil.PhotoTestSupport.photoCount;
import static belvedex.coop.movil.PhotoTestSupport.photoRow;
import static belvedex.coop.movil.PhotoTestSupport.uploadIcon;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.features.module_list.ModuleListActivity;
import belvedex.coop.movil.features.operation_list.OperationListActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import standin.coopserver.Attachments;
import standin.coopserver.OperationRoutes;

/** The photos of an operation, opened from the first open input of area L. */
@Config(qualifiers = PhotoTestSupport.PHONE)
public class ShowAddAttachmentsActivityTest extends ServerTestCase {

    /** Menu, Entradas, tap on the first row: the intent the list builds for the photo screen. */
    private Intent photosOfTheFirstInput() {
        // The coordinator on area index 0 sees the inputs, whose first row is operation 101.
        loginAs("coordinador", "coop2026", 0);
        return photosOfTheFirst(R.id.btn_recibo_fisico);
    }

    /** Menu, the card's list, tap on its first row: the intent the list builds for the photo screen. */
    private static Intent photosOfTheFirst(int card) {
        // The list starts the photo screen for a result, so the intent is read with
        // getNextStartedActivityForResult.
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class).setup().get();
        menu.findViewById(card).performClick();
        OperationListActivity list = Robolectric.buildActivity(OperationListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ops_recycler_view);
        waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        return shadowOf(list).getNextStartedActivityForResult().intent;
    }

    private ShowAddAttachmentsActivity open(Intent intent) {
        ShowAddAttachmentsActivity activity = Robolectric.buildActivity(ShowAddAttachmentsActivity.class, intent).setup().get();
        // Idling runs the work the screen posted to the main looper, so its views are filled
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The operation's photos in the database. */
    private List<OperationPhoto> stored(int operationId) {
        // This reads the database off the main thread and blocks until the list arrives.
        return Injection.provideDatabase(app).operationPhotoDao().find(operationId).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private OperationRoutes operations() {
        return server.part(OperationRoutes.class);
    }

    private Attachments attachments() {
        return server.part(Attachments.class);
    }

    @Test
    public void photosFromCameraAndGalleryAreStoredListedAndKept() throws Exception {
        Intent intent = photosOfTheFirstInput();
        // The controller is kept so this screen can be destroyed before it is opened again.
        var controller = Robolectric.buildActivity(ShowAddAttachmentsActivity.class, intent).setup();
        ShowAddAttachmentsActivity activity = controller.get();
        assertEquals("Operación - Fotos", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("E-1042", ((TextView) activity.findViewById(R.id.folioTV)).getText().toString());
        assertEquals("PED 26 1234 6001234", ((TextView) activity.findViewById(R.id.documentTV)).getText().toString());

        PhotoTestSupport.takePhoto(activity);
        waitUntil(() -> photoCount(activity) == 1);
        PhotoTestSupport.pickPhoto(activity);
        waitUntil(() -> photoCount(activity) == 2);

        // Each photo is stored as NOT_UPLOADED, with its file in the app's external Pictures
        // directory under its name and a thumbnail file on disk.
        List<OperationPhoto> stored = stored(101);
        assertEquals(2, stored.size());
        File pictures = activity.getExternalFilesDir("Pictures");
        for (int i = 0; i < 2; i++) {
            OperationPhoto photo = stored.get(i);
            assertEquals("NOT_UPLOADED", photo.uploadState);
            assertEquals(new File(pictures, photo.name).getAbsolutePath(), photo.path);
            assertTrue(new File(photo.thumbnailPath).isFile());
            assertEquals(photo.name, text(photoRow(activity, i), R.id.nameTV));
            // Each row shows the stored name and "ID foto: " followed by the stored id.
            assertEquals("ID foto: " + photo.id, text(photoRow(activity, i), R.id.photoIdTV));
        }

        // Swiped, then undone within the 3 seconds: kept.
        PhotoTestSupport.swipe(activity, 0);
        assertEquals("Eliminado", text(photoRow(activity, 0), R.id.swiped_text));
        // Undo is tapped, and idling 4 seconds runs past the 3-second window, yet both photos stay
        // stored.
        photoRow(activity, 0).findViewById(R.id.swiped_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, stored(101).size());
        // Swiped and left: deleted once the 3 seconds pass.
        // (the row's animation frames advance the clock too, so the time is counted from the swipe)
        long swipedAt = SystemClock.uptimeMillis();
        PhotoTestSupport.swipe(activity, 1);
        // The idle time is counted from the swipe: if the animation already moved the clock 300
        // ms, this idles 2600 ms and ends 100 ms before the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(swipedAt + 2900 - SystemClock.uptimeMillis()));
        assertEquals(2, stored(101).size());
        // The last 100 ms reach the 3 seconds, and only the first photo remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil(() -> photoCount(activity) == 1);
        assertEquals(List.of(stored.get(0).id), stored(101).stream().map(p -> p.id).toList());

        // Left and opened again: the list comes back from the database.
        controller.pause().stop().destroy();
        // The same intent reopens the screen, and the one remaining photo is loaded from the
        // database.
        ShowAddAttachmentsActivity again = open(intent);
        waitUntil(() -> photoCount(again) == 1);
        assertEquals(stored.get(0).name, text(photoRow(again, 0), R.id.nameTV));
    }

    @Test
    public void outputsAndInternalsShowTheirOwnHeader() {
        loginAs("coordinador", "coop2026", 0);
        // An output's header shows folio, subtype and promised delivery; a general inventory's
        // header shows folio and description.
        ShowAddAttachmentsActivity output = open(photosOfTheFirst(R.id.btn_salidas_y_embarques));
        assertEquals("S-0877", ((TextView) output.findViewById(R.id.folioTV)).getText().toString());
        assertEquals("Normal", ((TextView) output.findViewById(R.id.subtypeTV)).getText().toString());
        assertEquals("06/Feb 16:00", ((TextView) output.findViewById(R.id.promiseDeliveryTV)).getText().toString());

        ShowAddAttachmentsActivity internal = open(photosOfTheFirst(R.id.btn_internas_general));
        assertEquals("IG-0012", ((TextView) internal.findViewById(R.id.folioTV)).getText().toString());
        assertEquals("Inventario general enero", ((TextView) internal.findViewById(R.id.descriptionTV)).getText().toString());
    }

    @Test
    public void uploadOneThenAllSendsEachFileToTheOperationAndNotifies() throws Exception {
        ShowAddAttachmentsActivity activity = open(photosOfTheFirstInput());
        PhotoTestSupport.takePhoto(activity);
        waitUntil(() -> photoCount(activity) == 1);
        PhotoTestSupport.takePhoto(activity);
        waitUntil(() -> photoCount(activity) == 2);
        List<OperationPhoto> stored = stored(101);

        // Uploading a single row leaves its progress bar full, with both max and progress equal to
        // the file's byte count, and shows the check icon.
        photoRow(activity, 0).findViewById(R.id.upload_imageIV).performClick();
        waitUntil(() -> notifications().size() == 1);
        OperationPhoto first = stored.get(0);
        byte[] bytes = Files.readAllBytes(new File(first.path).toPath());
        ProgressBar bar = photoRow(activity, 0).findViewById(R.id.uploading_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(bytes.length, bar.getMax());
        assertEquals(bytes.length, bar.getProgress());
        assertEquals(R.drawable.cloud_check, uploadIcon(photoRow(activity, 0)));
        // The notification reads "Foto subida exitosamente: " followed by the id and name. Only
        // this photo becomes UPLOADED, and the server holds its name and exact bytes.
        assertEquals("Foto subida exitosamente: " + first.id + ": " + first.name, describe(notifications().get(0)));
        assertEquals(List.of("UPLOADED", "NOT_UPLOADED"), stored(101).stream().map(p -> p.uploadState).toList());
        List<Attachments.Attachment> received = attachments().of("operation", 101);
        assertEquals(first.name, received.get(0).fileName());
        assertArrayEquals(bytes, received.get(0).bytes());

        // Upload all sends only the photo not uploaded yet.
        activity.findViewById(R.id.upload_all_photos_btn).performClick();
        waitUntil(() -> notifications().size() == 2);
        // The server's attachments keep the upload order.
        assertEquals(List.of(first.name, stored.get(1).name),
                attachments().of("operation", 101).stream().map(Attachments.Attachment::fileName).toList());
        assertEquals(List.of("UPLOADED", "UPLOADED"), stored(101).stream().map(p -> p.uploadState).toList());
        assertEquals(R.drawable.cloud_check, uploadIcon(photoRow(activity, 1)));
    }

    @Test
    public void uploadAllSendsThePhotosWhoseRowsWereNeverShown() throws Exception {
        ShowAddAttachmentsActivity activity = open(photosOfTheFirstInput());
        for (int i = 1; i <= 4; i++) {
            PhotoTestSupport.takePhoto(activity);
            // The copy is needed because the lambda cannot use the loop variable i, which changes.
            int count = i;
            waitUntil(() -> photoCount(activity) == count);
        }
        RecyclerView list = activity.findViewById(R.id.photos_recycler_view);
        // The phone screen lays out fewer than 4 rows, so upload all has to work from the stored
        // photos rather than from the bound rows.
        assertTrue(list.getChildCount() < 4);

        activity.findViewById(R.id.upload_all_photos_btn).performClick();
        waitUntil(() -> notifications().size() == 4);
        assertEquals(List.of("UPLOADED", "UPLOADED", "UPLOADED", "UPLOADED"), stored(101).stream().map(p -> p.uploadState).toList());
        assertEquals(4, attachments().of("operation", 101).size());
        assertEquals(R.drawable.cloud_check, uploadIcon(photoRow(activity, 3)));
    }

    @Test
    public void aRefusedUploadNotifiesTheFailureAndCanBeUploadedAgain() throws Exception {
        ShowAddAttachmentsActivity activity = open(photosOfTheFirstInput());
        PhotoTestSupport.takePhoto(activity);
        waitUntil(() -> photoCount(activity) == 1);
        OperationPhoto photo = stored(101).get(0);
        // The operation is closed meanwhile: the server no longer knows it.
        OpenOperationDto operation = operations().operations.stream().filter(o -> o.getId() == 101).findFirst().get();
        // The server no longer knows operation 101, so the upload is refused.
        operations().operations.remove(operation);

        photoRow(activity, 0).findViewById(R.id.upload_imageIV).performClick();
        waitUntil(() -> notifications().size() == 1);
        // The failure names the photo and gives the server's message. The row shows the upload
        // icon again with its bar hidden, the state stays NOT_UPLOADED and the server stores
        // nothing.
        assertEquals("Error en foto " + photo.name + ": " + photo.id + ": No existe la operación 101", describe(notifications().get(0)));
        assertEquals(R.drawable.cloud_upload_outline, uploadIcon(photoRow(activity, 0)));
        assertEquals(View.GONE, photoRow(activity, 0).findViewById(R.id.uploading_bar).getVisibility());
        assertEquals("NOT_UPLOADED", stored(101).get(0).uploadState);
        assertTrue(attachments().all.isEmpty());

        // The operation is put back and the same row is uploaded again.
        operations().operations.add(operation);
        photoRow(activity, 0).findViewById(R.id.upload_imageIV).performClick();
        waitUntil(() -> describe(notifications().get(0)).startsWith("Foto subida exitosamente"));
        // The count stays 1, so the success notification takes the failure's place instead of
        // being added beside it.
        assertEquals(1, notifications().size());
        assertEquals("UPLOADED", stored(101).get(0).uploadState);
        assertEquals(1, attachments().of("operation", 101).size());
    }
}
