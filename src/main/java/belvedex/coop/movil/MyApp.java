/*
 * Sets up the process on start: it plants a Timber tree that logs into the app's external "Logs"
 * folder, registers the notification channel and installs a global RxJava error handler.
 */
package belvedex.coop.movil;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import belvedex.coop.movil.util.ReleaseTree;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import timber.log.Timber;

public class MyApp extends Application {

    /**
     * Unique notification channel ID
     */
    public static final String notificationChannelID = "TestChannel";

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new ReleaseTree(getExternalFilesDir("Logs")));

        createNotificationChannel();

        // RxJava sends errors it cannot deliver to any subscriber here. Without a handler they are
        // rethrown and can crash the app; here they are only logged.
        RxJavaPlugins.setErrorHandler(e -> {
            Timber.e("Global error handler");
            Timber.e(e);
        });
    }

    private void createNotificationChannel(){
        // Notification channels exist only from Android O on; older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    notificationChannelID,
                    "CooP-Movil Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
