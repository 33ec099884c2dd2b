package standin.coopserver;

import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.common.dto.vigilance.ContainerLogDto;
import belvedex.coop.common.utils.Common;
import belvedex.coop.common.utils.FuncUtils;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the stand-in server: the gate log (seed/container-logs.json). The list answers the
 * "Pendiente" entries of an area. A new entry takes its area and client name from its client
 * (catalogs/ClientDto.json), its creator from the session and starts "Pendiente"; an entry for an
 * own carrier (fromBelvedex) takes the driver from the users' persons, the truck's name and plates
 * from catalogs/TruckDto.json, the trailer's name from catalogs/TrailerDto.json (trailerId 0 = none)
 * and the line "BELVEDEX". Photos are stored with their entry.
 */
public class ContainerLogRoutes implements CoopServer.Routes {
    /** The seed file's shape. */
    public record Seed(List<ContainerLogDto> logs) {
    }

    public final List<ContainerLogDto> logs = new CopyOnWriteArrayList<>();
    private final AtomicInteger logIds = new AtomicInteger();
    private JsonNode clients, trucks, trailers;
    private SessionRoutes.User[] users;

    @Override
    public void register(CoopServer server) {
        clients = server.seed("catalogs/ClientDto.json", JsonNode.class);
        trucks = server.seed("catalogs/TruckDto.json", JsonNode.class);
        trailers = server.seed("catalogs/TrailerDto.json", JsonNode.class);
        users = server.seed("users.json", SessionRoutes.User[].class);
        logs.addAll(server.seed("container-logs.json", Seed.class).logs());
        logIds.set(logs.stream().mapToInt(ContainerLogDto::getId).max().orElse(0));

        server.route("GET", "vigilance/areas/{areaId}/logs", x -> {
            int areaId = x.pathInt("areaId");
            return logs.stream()
                    .filter(l -> l.getAreaId() == areaId && Common.CONTAINERLOG_STATUS_PENDIENTE.equals(l.getStatus()))
                    .toList();
        });
        server.route("POST", "vigilance/logs", x -> create(x.body(VigilanceParams.class),
                server.part(SessionRoutes.class).user(x.user()).details().getPerson()));
        server.route("POST", "vigilance/logs/{logId}/files", x -> {
            int id = x.pathInt("logId");
            if (logs.stream().noneMatch(l -> l.getId() == id)) {
                throw new ApiError(404, "No existe el registro de bitácora " + id);
            }
            return server.part(Attachments.class).store(x, "log", id, null);
        });
    }

    private ContainerLogDto create(VigilanceParams params, PersonDto creator) {
        JsonNode client = row(clients, params.getClientId(), "el cliente");
        ContainerLogDto log = new ContainerLogDto();
        log.setCreation(LocalDateTime.now());
        log.setCreatorId(creator.getId());
        log.setCreator(FuncUtils.personToString(creator));
        log.setClientId(params.getClientId());
        log.setClient(client.path("alias").asText());
        log.setAreaId(client.path("areaId").asInt());
        log.setFromBelvedex(params.isFromBelvedex());
        log.setType(params.getType());
        log.setObservations(params.getComments());
        log.setStatus(Common.CONTAINERLOG_STATUS_PENDIENTE);
        if (params.isFromBelvedex()) {
            PersonDto driver = driver(params.getDriverId());
            JsonNode truck = row(trucks, params.getTruckId(), "el transporte");
            log.setCompany(Common.CONTAINER_TRANSPORT_LINE_BELVEDEX);
            log.setDriverId(driver.getId());
            log.setDriver(FuncUtils.personToString(driver));
            log.setTruckId(params.getTruckId());
            log.setTruckEconomicNumber(truck.path("name").asText());
            log.setTruckPlates(truck.path("plates").asText());
            if (params.getTrailerId() != 0) {
                log.setTrailerId(params.getTrailerId());
                log.setTrailerEconomicNumber(row(trailers, params.getTrailerId(), "la caja").path("name").asText());
            }
        } else {
            log.setCompany(params.getCompany());
            log.setDriver(params.getDriver());
            log.setTruckEconomicNumber(params.getTruckEconomicNumber());
            log.setTruckPlates(params.getTruckPlates());
            log.setTrailerEconomicNumber(params.getTrailerEconomicNumber());
            log.setTrailerPlates(params.getTrailerPlates());
        }
        log.setId(logIds.incrementAndGet());
        logs.add(log);
        return log;
    }

    /** The row with the id of a seeded catalog; 404 if there is none. */
    private static JsonNode row(JsonNode catalog, int id, String what) {
        for (JsonNode row : catalog) {
            if (row.path("id").asInt() == id) {
                return row;
            }
        }
        throw new ApiError(404, "No existe " + what + " " + id);
    }

    /** The person of the users (the PersonDto catalog) with the id; 404 if there is none. */
    private PersonDto driver(int id) {
        for (SessionRoutes.User user : users) {
            if (user.details().getPerson().getId() == id) {
                return user.details().getPerson();
            }
        }
        throw new ApiError(404, "No existe el chofer " + id);
    }
}
