package standin.coopserver;

import belvedex.coop.common.dto.operation.OpenOperationDto;
import belvedex.coop.common.dto.operation.ShipmentDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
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

    /** A stored file: owner is "operation" or "shipment". */
    public record Attachment(int id, String owner, int ownerId, String fileName, byte[] bytes) {
    }

    public final List<OpenOperationDto> operations = new CopyOnWriteArrayList<>();
    public final List<ShipmentDto> shipments = new CopyOnWriteArrayList<>();
    public final List<Attachment> attachments = new CopyOnWriteArrayList<>();
    private final AtomicInteger attachmentIds = new AtomicInteger();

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
            return attach(x, "operation", id);
        });
        server.route("POST", "operations/shipments/{shipmentId}/files", x -> {
            int id = x.pathInt("shipmentId");
            if (shipments.stream().noneMatch(s -> s.getId() == id)) {
                throw new ApiError(404, "No existe el embarque " + id);
            }
            return attach(x, "shipment", id);
        });
    }

    /** The attachments stored for one operation or shipment. */
    public List<Attachment> attachmentsOf(String owner, int ownerId) {
        List<Attachment> result = new ArrayList<>();
        for (Attachment a : attachments) {
            if (a.owner().equals(owner) && a.ownerId() == ownerId) {
                result.add(a);
            }
        }
        return result;
    }

    private List<OpenOperationDto> operations(int areaId, Predicate<OpenOperationDto> kind) {
        return operations.stream().filter(o -> o.getAreaId() == areaId && kind.test(o)).toList();
    }

    private Object attach(Exchange x, String owner, int ownerId) {
        Exchange.Part file = x.part("file");
        if (file == null || file.fileName() == null) {
            throw new ApiError(400, "Falta el archivo");
        }
        Attachment attachment = new Attachment(attachmentIds.incrementAndGet(), owner, ownerId, file.fileName(), file.bytes());
        attachments.add(attachment);
        return CoopServer.value(attachment.id());
    }
}
