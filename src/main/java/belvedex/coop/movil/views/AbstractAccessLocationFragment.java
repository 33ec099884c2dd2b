/*
 * Gets one latitude/longitude pair for subclasses and passes it to a one-shot callback, and also
 * supplies basic LoadingView support for a presenter. executeWithCoords stores the callback in
 * consumer, which also serves as a busy flag. It then checks that the GPS provider is on and that
 * fine-location permission is held, asking for the permission if not, and reads the fused
 * provider's last known location. A missing or coarse fix switches to high-accuracy updates, and
 * their first non-null result is fed back through the same check. Success, failures, a refused
 * permission and view destruction each clear consumer so a new request can start.
 */
package belvedex.coop.movil.views;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.movil.base.BasePresenter;
import belvedex.coop.movil.base.LoadingView;
import belvedex.coop.movil.util.Checker;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;

import java.util.function.Consumer;

public abstract class AbstractAccessLocationFragment<T extends BasePresenter> extends Fragment implements LoadingView<T> {
    
    /**
     * Created in onCreate only when the constructor flag is true; every location read and update
     * request in this class goes through it.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Non-null only while continuous updates are registered; onDestroyView relies on that to
     * decide whether to unregister.
     */
    private LocationCallback locationCallback;
    /**
     * Callback for the request in flight; while non-null, further executeWithCoords calls are
     * rejected with a message.
     */
    private Consumer<CoordinatesDto> consumer;
    protected T presenter;
    /**
     * Read once in onCreate to decide whether the fused location client is created at all.
     */
    private boolean initializeLocation;
    
    protected AbstractAccessLocationFragment(boolean initializeLocation) {
        this.initializeLocation = initializeLocation;
    }
    
    @Override
    public void setPresenter(T presenter) {
        this.presenter = Checker.checkNotNull(presenter);
    }
    
    @Override
    public boolean isActive() {
        return isAdded();
    }
    
    @Override
    public void showError(String message) {
        // Anchors the Snackbar on the fragment's root view, so the view must already exist.
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }
    
    /**
     * Drops the pending callback before showing the message so the next executeWithCoords call is
     * not rejected as already running.
     */
    private void showErrorAndClean(String message) {
        consumer = null;
        showError(message);
    }
    
    /**
     * String concatenation turns a throwable without a message into the text 'Error: null'.
     */
    private void showErrorAndClean(Throwable t) {
        t.printStackTrace();
        showErrorAndClean("Error: " + t.getMessage());
    }
    
    /**
     * Does nothing here; subclasses that show progress override it.
     */
    @Override
    public void setLoadingIndicator(boolean isActive) {
    
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (initializeLocation) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        }
    }
    
    /**
     * The callback runs only on success and at most once per request. It is stored before the GPS
     * and permission checks so that onRequestPermissionsResult can find it, and a disabled GPS
     * clears it again.
     */
    protected void executeWithCoords(Consumer<CoordinatesDto> consumer) {
        if (this.consumer != null) {
            showError("La acción ya se está ejecutando");
            return;
        }
        
        this.consumer = consumer;
        
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showErrorAndClean("El GPS se encuentra deshabilitado");
            return;
        }
        
        if (getActivity().checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            // When permission is missing, the flow continues in onRequestPermissionsResult, which
            // matches on the same request code 360.
            requestPermissions(
                new String[]{ACCESS_FINE_LOCATION},
                360
            );
        } else {
            doExecuteWithCoords();
        }
    }
    
    /**
     * The asynchronous failure listener and exceptions thrown synchronously by getLastLocation
     * both end in showErrorAndClean, which releases the busy state.
     */
    private void doExecuteWithCoords() {
        try {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this::notifyConsumer)
                               .addOnFailureListener(e -> showErrorAndClean(e));
        } catch (SecurityException e) {
            showErrorAndClean(e);
        } catch (Exception e) {
            showErrorAndClean(e);
        }
    }
    
    private void notifyConsumer(Location location) {
        // getAccuracy is a radius in meters. A last fix with accuracy 150 is rejected and live
        // updates start, while one with accuracy 40 is delivered. Update results also come through
        // here, so a coarse update starts another round.
        if (location == null || location.getAccuracy() > 100) {
            startLocationUpdates();
        } else {
            try {
                consumer.accept(new CoordinatesDto(location.getLatitude(), location.getLongitude()));
            } finally {
                // Cleared in finally so that an exception thrown by the callback still releases
                // the busy state.
                consumer = null;
            }
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a non-denied first entry continues. An empty result or a different code drops the
        // pending consumer without showing any message, as does a result with no pending consumer.
        if (requestCode == 360 && consumer != null && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            doExecuteWithCoords();
        } else {
            consumer = null;
        }
    }
    
    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        // Reached from notifyConsumer after the permission has been checked; a missing permission
        // here throws instead of prompting.
        if (getActivity().checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            throw new RuntimeException("No se tiene permiso en startLocationUpdates");
        }
        
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location lastLocation = locationResult.getLastLocation();
                
                // Null results are ignored, and updates keep running until a non-null one arrives.
                if (lastLocation != null) {
                    // Unregistered before notifying, because notifyConsumer may register a fresh
                    // callback for a coarse fix.
                    stopLocationUpdates();
                    notifyConsumer(lastLocation);
                }
            }
        };
        
        // Asks for high-accuracy fixes every 500 ms, delivered on the main looper so that the
        // consumer runs on the UI thread.
        LocationRequest request = LocationRequest.create()
                                                 .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                                 .setInterval(500)
                                                 .setFastestInterval(500);
        
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }
    
    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
        locationCallback = null;
    }
    
    @Override
    public void onDestroyView() {
        // Stops any running updates and drops the pending callback, so no location is delivered
        // after the view used for error messages is gone.
        if (locationCallback != null) {
            stopLocationUpdates();
        }
        consumer = null;
        super.onDestroyView();
    }
}
