package belvedex.coop.movil.features.operation_list.show_add_attachments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.data.db.entities.OperationPhoto;
import belvedex.coop.movil.features.module_list.ModuleListActivity;
import belvedex.coop.movil.features.operation_list.OperationListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

import standin.coopserver.OperationRoutes;

@org.robolectric.annotation.Config(qualifiers = PhotoTestSupport.PHONE)
public class ExperimentTest extends ServerTestCase {
    @Test
    public void experiment() throws Exception {
        System.out.println("GRAPHICS " + org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.GraphicsMode.Mode.class)
            + " SQLITE " + org.robolectric.config.ConfigurationRegistry.get(org.robolectric.annotation.SQLiteMode.Mode.class));
        loginAs("coordinador", "coop2026", 0);
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class).setup().get();
        menu.findViewById(R.id.btn_recibo_fisico).performClick();
        OperationListActivity list = Robolectric.buildActivity(OperationListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView ops = list.findViewById(R.id.ops_recycler_view);
        waitUntil(() -> ops.getChildCount() > 0);
        ops.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        var controller = Robolectric.buildActivity(ShowAddAttachmentsActivity.class, intent).setup();
        ShowAddAttachmentsActivity activity = controller.get();
        RecyclerView photos = activity.findViewById(R.id.photos_recycler_view);
        PhotoTestSupport.takePhoto(activity);
        waitUntil(() -> photos.getAdapter().getItemCount() == 1);
        PhotoTestSupport.pickPhoto(activity);
        waitUntil(() -> photos.getAdapter().getItemCount() == 2);
        List<OperationPhoto> rows = Injection.provideDatabase(app).operationPhotoDao().find(101).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        for (OperationPhoto p : rows) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(p.path, o);
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new File(p.path));
            java.awt.image.BufferedImage th = javax.imageio.ImageIO.read(new File(p.thumbnailPath));
            System.out.println("ROW " + p.id + " " + p.name + " " + p.path + " " + new File(p.path).length() + " android " + o.outWidth + "x" + o.outHeight
                + " imageio " + (img == null ? null : img.getWidth() + "x" + img.getHeight()) + " thumb " + p.thumbnailPath + " " + (th == null ? null : th.getWidth() + "x" + th.getHeight()) + " " + p.uploadState);
        }
        for (android.view.View v = photos; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
            System.out.println("VIEW " + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis " + v.getVisibility() + " req " + v.isLayoutRequested() + " children " + (v instanceof android.view.ViewGroup ? ((android.view.ViewGroup) v).getChildCount() : -1));
        System.out.println("WINDOW " + activity.getWindow().getDecorView().getWidth() + " attached " + photos.isAttachedToWindow() + " dialogs " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        PhotoTestSupport.photoRow(activity, 0).findViewById(R.id.upload_imageIV).performClick();
        OperationRoutes server0 = server.part(OperationRoutes.class);
        waitUntil(() -> server0.attachments.size() == 1);
        waitUntil(() -> !PhotoTestSupport.notifications().isEmpty());
        ProgressBar bar = PhotoTestSupport.photoRow(activity, 0).findViewById(R.id.uploading_bar);
        System.out.println("BAR " + bar.getVisibility() + " " + bar.getMax() + " " + bar.getProgress());
        PhotoTestSupport.notifications().forEach(n -> System.out.println("NOTIF " + PhotoTestSupport.describe(n)));
        System.out.println("DB " + Injection.provideDatabase(app).operationPhotoDao().find(101).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet().get(0).uploadState);
        activity.findViewById(R.id.upload_all_photos_btn).performClick();
        waitUntil(() -> server0.attachments.size() == 2);
        waitUntil(() -> PhotoTestSupport.notifications().size() == 2);
        server0.attachments.forEach(a -> System.out.println("ATT " + a.id() + " " + a.ownerId() + " " + a.fileName() + " " + a.bytes().length));
        controller.pause().stop().destroy();
        var again = Robolectric.buildActivity(ShowAddAttachmentsActivity.class, intent).setup().get();
        RecyclerView photos2 = again.findViewById(R.id.photos_recycler_view);
        waitUntil(() -> photos2.getAdapter().getItemCount() == 2);
        Injection.provideDatabase(app).operationPhotoDao().find(101).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet().forEach(p -> System.out.println("AFTER " + p.id + " " + p.uploadState));
    }

    @Test
    public void second() throws Exception { count("SECOND"); }

    @Test
    public void third() throws Exception { count("THIRD"); }

    private void count(String tag) {
        var dao = Injection.provideDatabase(app).operationPhotoDao();
        OperationPhoto p = new OperationPhoto();
        p.operationId = 101; p.name = tag;
        io.reactivex.rxjava3.core.Single.fromCallable(() -> dao.insert(p)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
        System.out.println(tag + " " + dao.find(101).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet().size() + " " + app.getDatabasePath("coop.db"));
    }
}
