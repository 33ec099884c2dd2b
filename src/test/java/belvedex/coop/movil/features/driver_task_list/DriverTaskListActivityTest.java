/*
 * Tests the driver's trip list and its step screens under Robolectric against the server set up by
 * ServerTestCase. A driver logs in for an area, the list loads trips, and tapping a row starts the
 * screen for that trip's next step. tap keeps the started intent and controller: turn recreates
 * that screen as a rotation would, and back hands its result to the list, so tap must come before
 * either. gps and fix grant the location permission, turn the GPS provider on and set the last
 * known fix; assertStepAt then checks that the server slot took the step with those coordinates.
 * Tests cover listing and pull to refresh, each step kind with photos and trailers, and refusals
 * for GPS, accuracy and status.
 */
package belvedex.coop.movil.features.driver_task_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.R;
import belvedex.coop.movil.ServerTestCase;
import belvedex.coop.movil.features.driver_task_list.show_confirm_action.ShowConfirmActionActivity;
import belvedex.coop.movil.features.driver_task_list.show_departure.ShowDepartureActivity;
import belvedex.coop.movil.features.driver_task_list.show_on_destination.ShowOnDestinationActivity;
import belvedex.coop.movil.features.driver_task_list.show_on_verified.ShowOnVerifiedActivity;
import belvedex.coop.movil.features.module_list.ModuleListActivity;

import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.coopserver.Attachments;
import standin.coopserver.DriverRoutes;

public class DriverTaskListActivityTest extends ServerTestCase {
    /**
     * Coordinates of every fix; assertStepAt compares the sent event against them within 1e-9
     * degrees.
     */
    private static final double LAT = 25.6866, LON = -100.3161;

    /** The intent of the trip screen opened last, to hand its result back to the list. */
    private Intent opened;
    /** The trip screen opened last, to turn the device while it shows. */
    private ActivityController<? extends Activity> openedScreen;

    /**
     * The server part holding each trip's slot: status, driver, trailer and the step events
     * received.
     */
    private DriverRoutes driver() {
        return server.part(DriverRoutes.class);
    }

    private DriverTaskListActivity openList(int areaIndex) {
        // Always the same driver; areaIndex picks which area's trips the list loads.
        loginAs("chofer", "chofer2026", areaIndex);
        DriverTaskListActivity list = Robolectric.buildActivity(DriverTaskListActivity.class,
                DriverTaskListActivity.start(app)).setup().get();
        // Blocks until rows are loaded, so callers start from a filled list.
        ids(list);
        return list;
    }

    /** Waits for the rows and gives the trips' ids, top to bottom. */
    private static List<Integer> ids(Activity list) {
        RecyclerView view = list.findViewById(R.id.ops_recycler_view);
        // Both conditions are needed: the recycler can be visible before any item has arrived.
        waitUntil(() -> view.getVisibility() == View.VISIBLE && view.getAdapter().getItemCount() > 0);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            // Ids are read from adapter items, not views, so rows off screen count too.
            ids.add(item(view, i).task.getId());
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static DriverTaskItem item(RecyclerView view, int position) {
        // The list's adapter is a FastAdapter of DriverTaskItem, so a position maps straight to
        // its trip.
        return ((FastAdapter<DriverTaskItem>) view.getAdapter()).getItem(position);
    }

    /** The row of a trip, scrolled into view. */
    private static View row(Activity list, int id) {
        RecyclerView view = list.findViewById(R.id.ops_recycler_view);
        // One-element array, so the lambda can hand the found view out.
        View[] row = new View[1];
        waitUntil(() -> {
            // The position is recomputed on every poll, so reloads are followed; an id not yet
            // listed gives -1 and no holder, so the wait goes on.
            int position = ids(list).indexOf(id);
            view.scrollToPosition(position);
            // The holder stays null until the scrolled row has been laid out.
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows the trip in that status. */
    private static void waitForStatus(Activity list, int id, String status) {
        // The row is fetched anew on each poll because the list rebinds its rows after reloads.
        waitUntil(() -> status.equals(text(row(list, id), R.id.statusTV)));
    }

    /** Taps the trip's row and starts the screen it asks for, with its intent. */
    private <A extends Activity> A tap(Activity list, int id, Class<A> screen) {
        row(list, id).performClick();
        // Checks that the row started the expected screen before building it.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        opened = started.intent;
        // The controller is kept so turn can recreate this same screen later.
        ActivityController<A> controller = Robolectric.buildActivity(screen, opened).setup();
        openedScreen = controller;
        return controller.get();
    }

    /**
     * Turns the device: Android builds the trip screen opened last anew, its fragment from the
     * saved state.
     */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A turn() {
        // After recreate the old instance is destroyed, so callers must use the returned screen
        // from then on.
        return (A) openedScreen.recreate().get();
    }

    /** Waits until the trip screen closes and gives its result to the list. */
    private void back(Activity list, Activity screen) {
        waitUntil(screen::isFinishing);
        shadowOf(list).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The GPS on, the permission given and a fix of the given accuracy as the last known location. */
    private void gps(float accuracy) {
        // Permission, provider and fresh fix are set together; tests leave one of them out to
        // reach each refusal.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(accuracy));
    }

    private static Location fix(float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LAT);
        location.setLongitude(LON);
        location.setAccuracy(accuracy);
        // Wall-clock and elapsed-realtime times are both set to now, so an age taken from either
        // is near zero.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void assertStepAt(int id, String status) {
        // The slot's status and its last event must both equal the step, and the event must carry
        // the fix's coordinates.
        DriverRoutes.Slot slot = driver().slot(id);
        assertEquals(status, slot.getStatus());
        DriverRoutes.Event last = slot.events.get(slot.events.size() - 1);
        assertEquals(status, last.status());
        assertEquals(LAT, last.coords().getLatitude(), 1e-9);
        assertEquals(LON, last.coords().getLongitude(), 1e-9);
    }

    /** Picks a photo from the gallery, sees its row, uploads all and waits for the server to have it and the notification. */
    private void photoUploaded(Activity screen, int id, String step) throws Exception {
        PhotoTestSupport.pickPhoto(screen);
        // The picked photo must be listed on the screen before uploading.
        waitUntil(() -> PhotoTestSupport.photoCount(screen) == 1);
        PhotoTestSupport.photoRow(screen, 0);
        screen.findViewById(R.id.upload_all_photos_btn).performClick();
        // Attachments are keyed by "timeslot" and trip id and filtered by step, so photos of
        // earlier steps don't count; the notification shows the upload finished.
        waitUntil(() -> server.part(Attachments.class).of("timeslot", id).stream().filter(a -> a.step().equals(step)).count() == 1 && !PhotoTestSupport.notifications().isEmpty());
        assertTrue(PhotoTestSupport.describe(PhotoTestSupport.notifications().get(0)).startsWith("Foto subida exitosamente"));
    }

    private static void select(Activity screen, int spinner, String option) {
        Spinner view = screen.findViewById(spinner);
        // Matched by label, not index, since the option order comes from the loaded data.
        for (int i = 0; i < view.getCount(); i++) {
            if (option.equals(view.getItemAtPosition(i).toString())) {
                view.setSelection(i);
                waitUntil(() -> true);
                return;
            }
        }
        // A missing label fails with the option it was looking for.
        throw new AssertionError(option + " is not an option");
    }

    private static List<String> options(Spinner spinner) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            options.add(spinner.getItemAtPosition(i).toString());
        }
        return options;
    }

    /** Waits until the screen shows the message in a snackbar (earlier ones may still be there). */
    private static void shows(Activity screen, String message) {
        // Searches the content view; earlier snackbars may linger, so contains is used rather than
        // equality.
        waitUntil(() -> snackbars(screen.findViewById(android.R.id.content)).contains(message));
    }

    /** The texts of the snackbars shown in a view tree. */
    private static List<String> snackbars(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first walk collecting every snackbar text in the tree.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(snackbars(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theTripListShowsTheAreasTripsAndPullReloads() throws Exception {
        loginAs("chofer", "chofer2026", 0);
        // Reached through the module menu's button, which checks that it starts the trip list.
        ModuleListActivity menu = Robolectric.buildActivity(ModuleListActivity.class, ModuleListActivity.start(app)).setup().get();
        menu.findViewById(R.id.btn_transportistas).performClick();
        // The controller is kept to pause and resume the list later.
        ActivityController<DriverTaskListActivity> shown = Robolectric.buildActivity(DriverTaskListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        DriverTaskListActivity list = shown.get();

        // The driver's open trips of area L: not another driver's (116), not the arrived (117) nor the cancelled (118).
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115), ids(list));
        View first = row(list, 101);
        assertEquals("L-ACME", text(first, R.id.clientTV));
        assertEquals("Entrega /MX", text(first, R.id.typeTV));
        assertEquals("Asignada", text(first, R.id.statusTV));
        assertEquals("EMB-0450", text(first, R.id.shipmentTV));
        assertEquals("Tracto 07(Tractocamión)", text(first, R.id.truckTV));
        assertEquals("06/Feb 08:00 - 10:00", text(first, R.id.scheduleTV));
        assertEquals("Conductor - Viajes", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        // The office assigns another trip to the driver; a pull on the list shows it.
        int otherDriver = driver().slot(116).driverId;
        // Driver 4 is the logged-in driver, so trip 116 now belongs to them; the previous id was
        // kept to undo this.
        driver().slot(116).driverId = 4;
        pullToRefresh(list);
        waitUntil(() -> ids(list).contains(116));
        // The 15 trips above plus 116.
        assertEquals(16, ids(list).size());

        // The office takes it back; a pull cut short by leaving the screen is taken up on return.
        driver().slot(116).driverId = otherDriver;
        pullToRefresh(list);
        // Pausing cuts the pull short; the list must load again on resume, after which 116 is
        // gone.
        shown.pause().resume();
        waitUntil(() -> !ids(list).contains(116));
        // The refresh indicator must also stop after that resumed load.
        waitUntil(() -> !((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    @Test
    public void aStepIsConfirmedWithTheCoordinates() {
        DriverTaskListActivity list = openList(0);
        tap(list, 101, ShowConfirmActionActivity.class);
        // Turning the device before acting checks that the confirm screen keeps its trip through
        // recreation.
        ShowConfirmActionActivity screen = turn();
        assertEquals("Estoy Informado", text(screen.findViewById(android.R.id.content), R.id.btn_confirm_action));

        // A new user: the GPS is on, with a fix, but the app has not been given the location yet.
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12));
        screen.findViewById(R.id.btn_confirm_action).performClick();
        // Confirming without permission asks for fine location only.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(asked.requestedPermissions));
        // The permission is granted first and the result callback called by hand, since no dialog
        // is shown here.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        back(list, screen);
        assertStepAt(101, "Enterado");
        waitForStatus(list, 101, "Enterado");
        // After the result, the list reloads and shows its update message.
        shows(list, "Viaje actualizado");
    }

    @Test
    @Config(qualifiers = PhotoTestSupport.PHONE)
    public void theArrivalAtDestinationGoesWithPhotos() throws Exception {
        DriverTaskListActivity list = openList(0);
        gps(8);
        // Trip 109 is in the status whose next step is arrival at destination.
        tap(list, 109, ShowOnDestinationActivity.class);
        ShowOnDestinationActivity screen = turn();
        // Photos from this screen are filed under the "on-the-move" step.
        photoUploaded(screen, 109, "on-the-move");

        screen.findViewById(R.id.btn_on_destination).performClick();
        back(list, screen);
        assertStepAt(109, "En Destino");
        waitForStatus(list, 109, "En Destino");
    }

    @Test
    @Config(qualifiers = PhotoTestSupport.PHONE)
    public void aVerifiedLoadGoesWithPhotos() throws Exception {
        DriverTaskListActivity list = openList(0);
        gps(8);
        tap(list, 110, ShowOnVerifiedActivity.class);
        ShowOnVerifiedActivity screen = turn();
        photoUploaded(screen, 110, "on-destination");

        screen.findViewById(R.id.btn_on_verified).performClick();
        back(list, screen);
        assertStepAt(110, "Carga Verificada");
        waitForStatus(list, 110, "Carga Verificada");
    }

    @Test
    @Config(qualifiers = PhotoTestSupport.PHONE)
    public void theDepartureFromTheDestinationRampTakesATrailer() throws Exception {
        DriverTaskListActivity list = openList(0);
        gps(8);
        tap(list, 112, ShowDepartureActivity.class);
        ShowDepartureActivity screen = turn();
        Spinner withMaterials = screen.findViewById(R.id.departureWithMaterials);
        Spinner trailer = screen.findViewById(R.id.trailer);
        // The trailer options load asynchronously, so wait before reading them.
        waitUntil(() -> trailer.getCount() > 0);
        // Picking up material leaves with materials; the disabled trailer is not offered.
        assertEquals("Sí", withMaterials.getSelectedItem().toString());
        assertFalse(withMaterials.isEnabled());
        assertEquals(List.of("Seleccione una Caja", "Caja 40 pies 11", "Caja 48 pies 07", "Caja 53 pies 02"), options(trailer));
        photoUploaded(screen, 112, "on-destination-ramp");

        screen.findViewById(R.id.btn_departure).performClick();
        // Without a trailer the step is refused on the screen and the server slot keeps its
        // status.
        shows(screen, "La caja es requerida");
        assertEquals("En Rampa Destino", driver().slot(112).getStatus());

        select(screen, R.id.trailer, "Caja 48 pies 07");
        screen.findViewById(R.id.btn_departure).performClick();
        back(list, screen);
        assertStepAt(112, "Salida");
        assertTrue(driver().slot(112).withMaterials);
        // The chosen trailer has server id 2, and the row then shows its label.
        assertEquals(2, driver().slot(112).trailerId);
        waitForStatus(list, 112, "Salida");
        assertEquals("Caja 48 pies 07", text(row(list, 112), R.id.trailerTV));
    }

    /** Each status and type the confirm screen dispatches on: its label, the step the server takes, the list after it. */
    @Test
    public void confirmDispatchesOnStatusAndType() {
        DriverTaskListActivity list = openList(0);
        gps(8);
        // Each case: trip id, the confirm button's label, and the status the server must record.
        Object[][] cases = {
                {101, "Estoy Informado", "Enterado"},
                {102, "Estoy Informado", "Enterado"},        // informed-internal
                {103, "Estoy Reportado", "Reportado"},
                {104, "Estoy Reportado", "Reportado"},       // reported-internal
                {105, "En Rampa de BELVEDEX", "En Rampa"},   // a delivery goes to the ramp first
                {106, "Movimiento Terminado", "Terminada"},  // finished-internal
                {107, "En Camino al Destino", "En Camino"},
                {108, "En Camino al Destino", "En Camino"},
                {111, "En Rampa Destino", "En Rampa Destino"},
                {115, "Llegada a BELVEDEX", "Llegada a Belvedex"},
        };
        for (Object[] c : cases) {
            int id = (Integer) c[0];
            // The same list is reused across cases; each tap replaces opened and openedScreen.
            ShowConfirmActionActivity screen = tap(list, id, ShowConfirmActionActivity.class);
            assertEquals("trip " + id, c[1], text(screen.findViewById(android.R.id.content), R.id.btn_confirm_action));
            screen.findViewById(R.id.btn_confirm_action).performClick();
            back(list, screen);
            assertStepAt(id, (String) c[2]);
            // These two statuses take the trip off the driver's list, so it disappears instead of
            // changing status.
            if (c[2].equals("Terminada") || c[2].equals("Llegada a Belvedex")) {
                waitUntil(() -> !ids(list).contains(id));
            } else {
                waitForStatus(list, id, (String) c[2]);
            }
        }
    }

    /** With materials or not, and the trailer only where the type and the answer ask for one. */
    @Test
    public void departureFormAsksWhatTheTypeNeeds() {
        DriverTaskListActivity list = openList(0);
        gps(8);

        // A delivery by tractor: the driver answers; "Sí" asks for a trailer, "No" leaves without one.
        ShowDepartureActivity delivery = tap(list, 114, ShowDepartureActivity.class);
        Spinner trailer = delivery.findViewById(R.id.trailer);
        waitUntil(() -> trailer.getCount() > 0);
        // With the materials question unanswered, the screen refuses first.
        delivery.findViewById(R.id.btn_departure).performClick();
        shows(delivery, "Indique si sale con Materiales");
        select(delivery, R.id.departureWithMaterials, "Sí");
        // "Sí" enables the trailer spinner and makes a trailer required.
        assertTrue(trailer.isEnabled());
        delivery.findViewById(R.id.btn_departure).performClick();
        shows(delivery, "Seleccione una Caja");
        select(delivery, R.id.departureWithMaterials, "No");
        // "No" disables it, and the step then goes through without a trailer.
        assertFalse(trailer.isEnabled());
        delivery.findViewById(R.id.btn_departure).performClick();
        back(list, delivery);
        assertStepAt(114, "Salida");
        assertFalse(driver().slot(114).withMaterials);
        assertEquals(0, driver().slot(114).trailerId);
        // Trailer id 0 was sent, yet the slot's trailer label still reads "Caja 53 pies 02".
        assertEquals("Caja 53 pies 02", driver().slot(114).getTrailer());
        waitForStatus(list, 114, "Salida");

        // Picking up an empty trailer: leaves without materials, with the trailer picked up.
        ShowDepartureActivity empty = tap(list, 113, ShowDepartureActivity.class);
        Spinner emptyTrailer = empty.findViewById(R.id.trailer);
        waitUntil(() -> emptyTrailer.getCount() > 0);
        // This type fixes the answer at "No" but still requires a trailer.
        assertEquals("No", ((Spinner) empty.findViewById(R.id.departureWithMaterials)).getSelectedItem().toString());
        empty.findViewById(R.id.btn_departure).performClick();
        shows(empty, "Seleccione una Caja");
        select(empty, R.id.trailer, "Caja 40 pies 11");
        empty.findViewById(R.id.btn_departure).performClick();
        back(list, empty);
        assertStepAt(113, "Salida");
        assertFalse(driver().slot(113).withMaterials);
        assertEquals("Caja 40 pies 11", driver().slot(113).getTrailer());
    }

    /** A light vehicle (area M1) never takes a trailer, with materials or not. */
    @Test
    public void departureOfALightVehicleTakesNoTrailer() {
        DriverTaskListActivity list = openList(1);
        // Area index 1 lists trips 201 to 204.
        assertEquals(List.of(201, 202, 203, 204), ids(list));
        gps(8);
        ShowDepartureActivity screen = tap(list, 203, ShowDepartureActivity.class);
        Spinner trailer = screen.findViewById(R.id.trailer);
        waitUntil(() -> trailer.getCount() > 0);
        select(screen, R.id.departureWithMaterials, "Sí");
        // Even with "Sí", the trailer stays disabled here, and the slot ends with no trailer.
        assertFalse(trailer.isEnabled());
        screen.findViewById(R.id.btn_departure).performClick();
        back(list, screen);
        assertStepAt(203, "Salida");
        assertTrue(driver().slot(203).withMaterials);
        assertNull(driver().slot(203).getTrailer());
    }

    /** The GPS off, a step the server refuses, and a fix too coarse to send. */
    @Test
    public void stepsNeedTheGpsAFineFixAndTheRightStatus() {
        DriverTaskListActivity list = openList(0);
        gps(8);
        ShowConfirmActionActivity screen = tap(list, 101, ShowConfirmActionActivity.class);

        LocationManager manager = app.getSystemService(LocationManager.class);
        // With the provider off, the step is refused before any event reaches the server.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.findViewById(R.id.btn_confirm_action).performClick();
        shows(screen, "El GPS se encuentra deshabilitado");
        assertTrue(driver().slot(101).events.isEmpty());

        // Meanwhile the office has moved the trip on: the server refuses the step the screen shows.
        driver().slot(101).setStatus("Enterado");
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        waitUntil(() -> true);
        // The server refuses, its message is shown, and the screen stays open.
        screen.findViewById(R.id.btn_confirm_action).performClick();
        shows(screen, "El viaje 101 (Entrega) está en estatus Enterado: no puede pasar a Enterado");
        assertFalse(screen.isFinishing());
        assertEquals("Enterado", driver().slot(101).getStatus());

        // No fine fix yet: the screen waits for live fixes and sends the first one within 100 m.
        ShowConfirmActionActivity next = tap(list, 103, ShowConfirmActionActivity.class);
        // A last fix of 450 m is too coarse, so the screen waits on live GPS updates.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(450));
        next.findViewById(R.id.btn_confirm_action).performClick();
        waitUntil(() -> !shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        // 300 m is still over the limit: the listener stays and nothing is sent.
        shadowOf(manager).simulateLocation(LocationManager.GPS_PROVIDER, fix(300));
        waitUntil(() -> !shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(driver().slot(103).events.isEmpty());
        // 20 m is within 100 m, so this fix is sent and the listener is removed.
        shadowOf(manager).simulateLocation(LocationManager.GPS_PROVIDER, fix(20));
        back(list, next);
        assertStepAt(103, "Reportado");
        assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
