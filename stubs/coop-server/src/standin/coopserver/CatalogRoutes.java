package standin.coopserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Part of the stand-in server: the generic catalogs (fetchList, fetchOne) and the configuration
 * values (getConfArray). A catalog is named by the simple name of the fetched class; its rows come
 * from seed/catalogs/NAME.json or from a part of the server that provides them from its state.
 * Filters compare a row's property for equality (operator 0, the only one the app sends),
 * inverted where asked; orders sort by a property.
 */
public class CatalogRoutes implements CoopServer.Routes {
    private final Map<String, Supplier<List<?>>> catalogs = new ConcurrentHashMap<>();
    private CoopServer server;
    private JsonNode conf;

    /** Lets a part of the server answer the catalog of a class from its own state. */
    public void provide(Class<?> type, Supplier<List<?>> rows) {
        catalogs.put(type.getSimpleName(), rows);
    }

    @Override
    public void register(CoopServer server) {
        this.server = server;
        File[] files = new File(server.seedDir, "catalogs").listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            List<?> rows = server.seed("catalogs/" + file.getName(), List.class);
            catalogs.put(file.getName().replace(".json", ""), () -> rows);
        }
        conf = server.seed("conf.json", JsonNode.class);

        server.route("POST", "fetch/list", x -> fetch(x.json()));
        server.route("POST", "fetch/one", x -> {
            List<JsonNode> rows = fetch(x.json());
            if (rows.isEmpty()) {
                throw new ApiError(404, "No se encontró el registro");
            }
            return rows.get(0);
        });
        server.route("GET", "conf/array/{name}", x -> CoopServer.value(confValue(x.path("name")).toString()));
    }

    private JsonNode confValue(String name) {
        JsonNode value = conf.get(name);
        if (value == null) {
            throw new ApiError(404, "No existe la configuración " + name);
        }
        return value;
    }

    private List<JsonNode> fetch(JsonNode fetch) {
        String clazz = fetch.path("clazz").asText();
        Supplier<List<?>> catalog = catalogs.get(clazz.substring(clazz.lastIndexOf('.') + 1));
        if (catalog == null) {
            throw new ApiError(400, "No hay catálogo de " + clazz);
        }
        List<JsonNode> rows = new ArrayList<>();
        for (Object row : catalog.get()) {
            JsonNode node = server.mapper.valueToTree(row);
            if (matches(node, fetch.path("filters"))) {
                rows.add(node);
            }
        }
        for (JsonNode order : reversed(fetch.path("orders"))) {
            String property = order.path("property").asText();
            Comparator<JsonNode> by = Comparator.comparing(row -> row.path(property).asText());
            rows.sort("asc".equals(order.path("type").asText()) ? by : by.reversed());
        }
        return rows;
    }

    private static boolean matches(JsonNode row, JsonNode filters) {
        for (JsonNode filter : filters) {
            if (filter.path("operator").asInt() != 0) {
                throw new ApiError(400, "Operador no soportado: " + filter.path("operator").asInt());
            }
            boolean equal = row.path(filter.path("property").asText()).equals(filterValue(filter));
            if (equal == filter.path("inverted").asBoolean()) {
                return false;
            }
        }
        return true;
    }

    /** The filter's value: the one field named …Value that it carries. */
    private static JsonNode filterValue(JsonNode filter) {
        var fields = filter.fields();
        while (fields.hasNext()) {
            var field = fields.next();
            if (field.getKey().endsWith("Value")) {
                return field.getValue();
            }
        }
        return null;
    }

    /** Orders applied last to first, so that the first order is the main one (the sort is stable). */
    private static List<JsonNode> reversed(JsonNode orders) {
        List<JsonNode> list = new ArrayList<>();
        orders.forEach(order -> list.add(0, order));
        return list;
    }
}
