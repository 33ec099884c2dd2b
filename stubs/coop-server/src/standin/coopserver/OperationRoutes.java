package standin.coopserver;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.operation.ShipmentDto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Part of the stand-in server: open operations and shipments with their uploads (seed/operations.json).
 * The seeded operations are the open ones; a shipment is open while it has no finish date. An
 * upload stores the file as an attachment of its operation or shipment and answers its new id.
 */
public class OperationRoutes implements CoopServer.Routes {
    /** The seed file's shape. */
    public record Seed(List<OpenOperationDto> operations, List<ShipmentDto> shipments) {
    }

    public final List<OpenOperationDto> operations = new CopyOnWriteArrayList<>();
    public final List<ShipmentDto> shipments = new CopyOnWriteArrayList<>();

    @Override
    public void register(CoopServer server) {
        Seed seed = server.seed("operations.json", Seed.class);
        operations.addAll(seed.operations());
        shipments.addAll(seed.shipments());

        server.route("GET", "operations/areas/{areaId}/inputs", x -> operations(x.pathInt("areaId"),
                o -> "Entrada".equals(o.getType())));
        server.route("GET", "operations/areas/{areaId}/outputs", x -> operations(x.pathInt("areaId"),
                o -> "Salida".equals(o.getType())));
        server.route("GET", "operations/areas/{areaId}/internals", x -> {
            boolean generalInventory = Boolean.parseBoolean(x.query("generalInventory"));
            return operations(x.pathInt("areaId"),
                    o -> "Interna".equals(o.getType()) && o.isGeneralInventory() == generalInventory);
        });
        server.route("GET", "operations/areas/{areaId}/shipments", x -> {
            int areaId = x.pathInt("areaId");
            return shipments.stream()
                    .filter(s -> s.getAreaId() == areaId && s.getFinishStatusDate() == null)
                    .toList();
        });
        server.route("POST", "operations/{operationId}/files", x -> {
            int id = x.pathInt("operationId");
            if (operations.stream().noneMatch(o -> o.getId() == id)) {
                throw new ApiError(404, "No existe la operación " + id);
            }
            return server.part(Attachments.class).store(x, "operation", id, null);
        });
        server.route("POST", "operations/shipments/{shipmentId}/files", x -> {
            int id = x.pathInt("shipmentId");
            if (shipments.stream().noneMatch(s -> s.getId() == id)) {
                throw new ApiError(404, "No existe el embarque " + id);
            }
            return server.part(Attachments.class).store(x, "shipment", id, null);
        });
    }

    private List<OpenOperationDto> operations(int areaId, Predicate<OpenOperationDto> kind) {
        return operations.stream().filter(o -> o.getAreaId() == areaId && kind.test(o)).toList();
    }

}
