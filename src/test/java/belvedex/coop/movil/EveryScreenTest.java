package belvedex.coop.movil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.json.DefaultChecklist;
import belvedex.coop.movil.util.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Map;

/** Every activity of the manifest opens with the intent its caller builds and shows its layout. */
public class EveryScreenTest extends ServerTestCase {
    /** A row of each kind that the screens are opened with, as the lists hand them on. */
    private static final Map<String, String> ROWS = Map.of(
            "ContainerDto", "{\"id\":1,\"clientId\":1,\"clientName\":\"ACME\",\"areaId\":1,\"type\":\"Carga\",\"folio\":\"LT26120001\",\"businessUnit\":\"Norte\",\"status\":\"Por Revisar\",\"creation\":\"2026-12-15T08:30:00\",\"arrival\":\"2026-12-15T09:00:00\",\"company\":\"Transportes del Norte\",\"startRevision\":\"2026-12-15T09:10:00\",\"endRevision\":\"2026-12-15T09:30:00\"}",
            "ContainerLogDto", "{\"id\":1,\"clientId\":1,\"client\":\"ACME\",\"areaId\":1,\"type\":\"Carga\",\"status\":\"Pendiente\",\"creation\":\"2026-12-15T08:30:00\"}",
            "ForklifterTaskDto", "{\"id\":1,\"clientId\":1,\"client\":\"ACME\",\"areaId\":1,\"type\":\"Reubicar Entrada\",\"status\":\"Nueva\",\"location\":\"A1, B2\",\"startDate\":\"2026-12-15T10:00:00\",\"creation\":\"2026-12-15T08:30:00\"}",
            "DeliveryTimeSlotDto", "{\"id\":1,\"area\":\"L\",\"client\":\"ACME\",\"type\":\"Entrega\",\"status\":\"Asignado\",\"startDate\":\"2026-12-15T10:00:00\",\"creation\":\"2026-12-15T08:30:00\"}",
            "OpenOperationDto", "{\"id\":1,\"client\":\"ACME\",\"type\":\"Entrada\",\"folio\":\"LR26120001\",\"creation\":\"2026-12-15T08:30:00\"}",
            "ShipmentDto", "{\"id\":1,\"clientsCache\":\"ACME\",\"folio\":\"LE26120001\",\"creation\":\"2026-12-15T08:30:00\"}",
            "MaterialDto", "{\"id\":1,\"clientCode\":\"MAT-100\",\"client\":\"ACME\",\"description\":\"Tornillo\",\"currentAmount\":10}");

    @Test
    public void everyActivityOpensWithItsLayout() throws Exception {
        loginAs("coordinador", "coop2026", 0);
        PackageManager pm = app.getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertEquals(36, activities.length);
        for (ActivityInfo info : activities) {
            Class<?> type = Class.forName(info.name);
            Intent intent = intentOf(type);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertNotNull(info.name, content);
            assertTrue(info.name, content.getChildCount() > 0);
        }
    }

    /** The intent of the screen's own start method, or a plain one for the launcher. */
    private Intent intentOf(Class<?> type) throws Exception {
        Method start = null;
        for (Method method : type.getMethods()) {
            if (method.getName().equals("start") && (start == null || method.getParameterCount() > start.getParameterCount())) {
                start = method;
            }
        }
        if (start == null) {
            return new Intent(app, type);
        }
        Object[] args = new Object[start.getParameterCount()];
        Class<?>[] parameters = start.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            Class<?> parameter = parameters[i];
            if (parameter == Context.class) {
                args[i] = app;
            } else if (parameter == boolean.class) {
                args[i] = false;
            } else if (parameter == String.class) {
                args[i] = type.getSimpleName().equals("ShowNotifyActivity") ? "Sencillo" : "Entrada";
            } else {
                args[i] = JsonUtils.read(ROWS.get(parameter.getSimpleName()), parameter);
                if (args[i] instanceof ContainerDto container) {
                    container.setChecklist(JsonUtils.write(DefaultChecklist.get()));
                }
            }
        }
        return (Intent) start.invoke(null, args);
    }
}
