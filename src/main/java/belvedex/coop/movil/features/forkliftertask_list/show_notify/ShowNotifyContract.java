/*
 * Pairs a view that handles task photos and learns when a notification was sent with a presenter
 * that uploads task photos and sends a notification of a given type.
 */
package belvedex.coop.movil.features.forkliftertask_list.show_notify;

import belvedex.coop.movil.base.ProcessPhotosView;
import belvedex.coop.movil.base.UploadPresenter;
import belvedex.coop.movil.data.db.entities.ForklifterTaskPhoto;

public interface ShowNotifyContract {

    interface View extends ProcessPhotosView<ForklifterTaskPhoto, Presenter> {

        void notificationSuccess();
    }

    interface Presenter extends UploadPresenter<ForklifterTaskPhoto> {

        void notification(String notificationType);
    }

}
