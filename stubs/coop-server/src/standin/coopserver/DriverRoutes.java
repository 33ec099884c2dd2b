package standin.coopserver;

import static belvedex.coop.common.utils.Common.TRANSPORTER_INTERNAL_REQUEST_STATUS_FINISHED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ARRIVAL;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ASSIGNED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_CANCELED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_DEPARTURE;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_INFORMED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION_RAMP;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ON_RAMP;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ON_THE_MOVE;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_ON_VERIFIED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_STATUS_REPORTED;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_TYPE_DELIVERY;
import static belvedex.coop.common.utils.Common.TRANSPORTER_TIMESLOT_TYPE_VIRTUAL_INTERNAL_REQUEST;

import belvedex.coop.common.dto.params.transporter.TransporterParams;
import belvedex.coop.common.dto.support.CoordinatesDto;
import belvedex.coop.common.dto.transporter.DeliveryTimeSlotDto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Part of the stand-in server: a driver's time slots (seed/driver.json). Each setDriver… step
 * checks the slot's status (and, where the chain forks, its type), moves it to the next status and
 * records the coordinates; a slot in another status is refused. The *-internal steps name the slot
 * by requestId (an internal move is a request), the others by timeSlotId. Departure also records
 * whether the truck leaves with materials and the trailer (seed/catalogs/TrailerDto.json; 0 = none).
 * Uploads store the photo as an attachment of the slot for the step of their route.
 */
public class DriverRoutes implements CoopServer.Routes {
    /** A time slot as the app lists it, plus its area, its driver (a person id) and what the steps recorded. */
    public static class Slot extends DeliveryTimeSlotDto {
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public int areaId;
        @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
        public int driverId;
        @JsonIgnore
        public boolean withMaterials;
        @JsonIgnore
        public int trailerId;
        @JsonIgnore
        public final List<Event> events = new CopyOnWriteArrayList<>();
    }

    /** A step taken: the status it led to, where and when. */
    public record Event(String status, CoordinatesDto coords, LocalDateTime time) {
    }

    /** The seed file's shape. */
    public record Seed(List<Slot> slots) {
    }

    /** Statuses after which a slot is no longer the driver's to work on. */
    private static final Set<String> FINAL = Set.of(TRANSPORTER_TIMESLOT_STATUS_ARRIVAL,
            TRANSPORTER_INTERNAL_REQUEST_STATUS_FINISHED, TRANSPORTER_TIMESLOT_STATUS_CANCELED);

    public final List<Slot> slots = new CopyOnWriteArrayList<>();
    private CoopServer server;

    @Override
    public void register(CoopServer server) {
        this.server = server;
        slots.addAll(server.seed("driver.json", Seed.class).slots());

        server.route("GET", "transporter/areas/{areaId}/timeslots", x -> {
            int areaId = x.pathInt("areaId");
            int driverId = Boolean.parseBoolean(x.query("assigned")) ? personId(x) : 0;
            return slots.stream()
                    .filter(s -> s.areaId == areaId && s.driverId == driverId && !FINAL.contains(s.getStatus()))
                    .toList();
        });

        step("informed", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ASSIGNED) && !internal(s), TRANSPORTER_TIMESLOT_STATUS_INFORMED);
        step("reported", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_INFORMED) && !internal(s), TRANSPORTER_TIMESLOT_STATUS_REPORTED);
        step("on-ramp", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_REPORTED) && delivery(s), TRANSPORTER_TIMESLOT_STATUS_ON_RAMP);
        step("on-the-move", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ON_RAMP)
                || is(s, TRANSPORTER_TIMESLOT_STATUS_REPORTED) && !internal(s) && !delivery(s), TRANSPORTER_TIMESLOT_STATUS_ON_THE_MOVE);
        step("on-destination", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ON_THE_MOVE), TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION);
        step("on-verified", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION), TRANSPORTER_TIMESLOT_STATUS_ON_VERIFIED);
        step("on-destination-ramp", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ON_VERIFIED), TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION_RAMP);
        step("departure", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ON_DESTINATION_RAMP), TRANSPORTER_TIMESLOT_STATUS_DEPARTURE);
        step("arrival", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_DEPARTURE), TRANSPORTER_TIMESLOT_STATUS_ARRIVAL);
        step("informed-internal", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_ASSIGNED) && internal(s), TRANSPORTER_TIMESLOT_STATUS_INFORMED);
        step("reported-internal", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_INFORMED) && internal(s), TRANSPORTER_TIMESLOT_STATUS_REPORTED);
        step("finished-internal", s -> is(s, TRANSPORTER_TIMESLOT_STATUS_REPORTED) && internal(s), TRANSPORTER_INTERNAL_REQUEST_STATUS_FINISHED);

        for (String step : List.of("on-the-move", "on-destination", "on-destination-ramp")) {
            server.route("POST", "transporter/timeslots/{timeslotId}/files/" + step, x -> {
                Slot slot = slot(x, x.pathInt("timeslotId"));
                return server.part(Attachments.class).store(x, "timeslot", slot.getId(), step);
            });
        }
    }

    /** The slot with the given id, or null. */
    public Slot slot(int id) {
        return slots.stream().filter(s -> s.getId() == id).findFirst().orElse(null);
    }

    private void step(String path, Predicate<Slot> from, String next) {
        server.route("POST", "transporter/timeslots/" + path, x -> {
            TransporterParams params = x.body(TransporterParams.class);
            Slot slot = slot(x, path.endsWith("-internal") ? params.getRequestId() : params.getTimeSlotId());
            synchronized (slot) {
                if (!from.test(slot)) {
                    throw new ApiError(409, "El viaje " + slot.getId() + " (" + slot.getType() + ") está en estatus "
                            + slot.getStatus() + ": no puede pasar a " + next);
                }
                if (path.equals("departure")) {
                    if (params.getTrailerId() != 0) {
                        slot.setTrailer(trailerName(params.getTrailerId()));
                    }
                    slot.withMaterials = params.isWithMaterials();
                    slot.trailerId = params.getTrailerId();
                }
                slot.setStatus(next);
                slot.events.add(new Event(next, params.getCoords(), LocalDateTime.now()));
            }
            return null;
        });
    }

    /** The caller's slot with that id; another driver's slot is as unknown as a missing one. */
    private Slot slot(Exchange x, int id) {
        Slot slot = slot(id);
        if (slot == null || slot.driverId != personId(x)) {
            throw new ApiError(404, "No existe el viaje " + id);
        }
        return slot;
    }

    private int personId(Exchange x) {
        return server.part(SessionRoutes.class).user(x.user()).details().getPerson().getId();
    }

    private String trailerName(int trailerId) {
        for (JsonNode trailer : server.seed("catalogs/TrailerDto.json", JsonNode.class)) {
            if (trailer.path("id").asInt() == trailerId && !trailer.path("disabled").asBoolean()) {
                return trailer.path("name").asText();
            }
        }
        throw new ApiError(400, "No existe la caja " + trailerId);
    }

    private static boolean is(Slot slot, String status) {
        return status.equals(slot.getStatus());
    }

    private static boolean internal(Slot slot) {
        return TRANSPORTER_TIMESLOT_TYPE_VIRTUAL_INTERNAL_REQUEST.equals(slot.getType());
    }

    private static boolean delivery(Slot slot) {
        return TRANSPORTER_TIMESLOT_TYPE_DELIVERY.equals(slot.getType());
    }
}
