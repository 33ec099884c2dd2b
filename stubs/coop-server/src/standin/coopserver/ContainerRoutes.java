package standin.coopserver;

import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.json.Checklist;
import belvedex.coop.common.dto.json.DefaultChecklist;
import belvedex.coop.common.dto.params.vigilance.OpenContainersParams;
import belvedex.coop.common.dto.params.vigilance.VigilanceParams;
import belvedex.coop.common.utils.Common;
import belvedex.coop.common.utils.FuncUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the stand-in server: containers in process and their status steps (seed/containers.json).
 * In process = every status but "Salida" and "Cancelado". Each step takes the container named by
 * the params' id in the one status it starts from (else 409 with a message), applies the request's
 * fields with the session's person and the time, and moves it to the next status:
 * Revisar Check List → Autorizar Check List (with a checklist; without one the authorisation is
 * skipped: En Espera Rampa) → En Espera Rampa (or Validar Check List, on the web, when the
 * authorised checklist has errors) → Por Posicionar → Verificar Carga → Por Enrampar (or Aprobar
 * Carga, on the web, unless the cargo is "Todo OK") → Enrampado → Liberado → Salida.
 * A ramp-in keeps its forklift driver, location and comments; photos are stored with their container.
 */
public class ContainerRoutes implements CoopServer.Routes {
    /** The seed file's shape. */
    public record Seed(List<ContainerDto> containers) {
    }

    /** What a ramp-in asked for besides the status: for an unload, the forklift driver and the location. */
    public record RampIn(int containerId, int forklifterId, String location, String comments) {
    }

    /** What a step does to the container: applies the request's fields and returns the next status. */
    private interface Step {
        String apply(ContainerDto container, VigilanceParams params, PersonDto person, LocalDateTime now);
    }

    public final List<ContainerDto> containers = new CopyOnWriteArrayList<>();
    public final List<RampIn> rampIns = new CopyOnWriteArrayList<>();
    private CoopServer server;

    @Override
    public void register(CoopServer server) {
        this.server = server;
        containers.addAll(server.seed("containers.json", Seed.class).containers());

        server.route("GET", "vigilance/areas/{areaId}/containers", this::inProcess);

        step("vigilance/containers/checklist/answer", Common.CONTAINER_STATUS_REVISAR_CHECK_LIST, (c, p, who, now) -> {
            c.setOrigin(p.getOrigin());
            c.setSecuritySeal(p.getSecuritySeal());
            c.setStartRevision(p.getStartRevision());
            c.setEndRevision(now);
            c.setChecklist(p.getChecklist());
            c.setChecklistReason(p.getComments());
            c.setCaptureChecklistId(who.getId());
            c.setCaptureChecklistName(FuncUtils.personToString(who));
            c.setCapturedChecklist(now);
            c.setChecklistSupervisorId(who.getId());
            c.setChecklistSupervisorName(FuncUtils.personToString(who));
            return p.getChecklist() != null ? Common.CONTAINER_STATUS_AUTORIZAR_CHECK_LIST : Common.CONTAINER_STATUS_EN_ESPERA_RAMPA;
        });
        step("vigilance/containers/checklist/authorize", Common.CONTAINER_STATUS_AUTORIZAR_CHECK_LIST, (c, p, who, now) -> {
            boolean errors = DefaultChecklist.hasErrors(read(p.getChecklist()));
            c.setChecklist(p.getChecklist());
            c.setChecklistOk(!errors);
            c.setAuthorizeChecklistId(who.getId());
            c.setAuthorizeChecklistName(FuncUtils.personToString(who));
            c.setAuthorizedChecklist(now);
            return errors ? Common.CONTAINER_STATUS_VALIDAR_CHECK_LIST : Common.CONTAINER_STATUS_EN_ESPERA_RAMPA;
        });
        step("vigilance/containers/ramp", Common.CONTAINER_STATUS_EN_ESPERA_RAMPA, (c, p, who, now) -> {
            c.setGate(p.getGate());
            c.setGateAllocatorId(who.getId());
            c.setGateAllocatorName(FuncUtils.personToString(who));
            c.setGateAllocation(now);
            return Common.CONTAINER_STATUS_POR_POSICIONAR;
        });
        step("vigilance/containers/position", Common.CONTAINER_STATUS_POR_POSICIONAR, (c, p, who, now) -> {
            c.setPositionerId(who.getId());
            c.setPositionerName(FuncUtils.personToString(who));
            c.setPositioned(now);
            return Common.CONTAINER_STATUS_VERIFICAR_CARGA;
        });
        step("vigilance/containers/cargo/verify", Common.CONTAINER_STATUS_VERIFICAR_CARGA, (c, p, who, now) -> {
            c.setCargoStatus(p.getCargoStatus());
            c.setVerifierId(who.getId());
            c.setVerifierName(FuncUtils.personToString(who));
            c.setVerified(now);
            return Common.CONTAINER_CARGO_STATUS_TODO_OK.equals(p.getCargoStatus())
                    ? Common.CONTAINER_STATUS_POR_ENRAMPAR : Common.CONTAINER_STATUS_APROBAR_CARGA;
        });
        step("vigilance/containers/ramped", Common.CONTAINER_STATUS_POR_ENRAMPAR, (c, p, who, now) -> {
            c.setRamperId(who.getId());
            c.setRamperName(FuncUtils.personToString(who));
            c.setRamped(now);
            rampIns.add(new RampIn(c.getId(), p.getForklifterId(), p.getLocation(), p.getComments()));
            return Common.CONTAINER_STATUS_ENRAMPADO;
        });
        step("vigilance/containers/release", Common.CONTAINER_STATUS_ENRAMPADO, (c, p, who, now) -> {
            c.setDeliverySeal(p.getDeliverySeal());
            c.setCompleteDocs(p.isCompleteDocs());
            c.setLiberatorId(who.getId());
            c.setLiberatorName(FuncUtils.personToString(who));
            c.setLiberated(now);
            return Common.CONTAINER_STATUS_LIBERADO;
        });
        step("vigilance/containers/departure", Common.CONTAINER_STATUS_LIBERADO, (c, p, who, now) -> {
            c.setDepartureId(who.getId());
            c.setDepartureName(FuncUtils.personToString(who));
            c.setDeparture(now);
            return Common.CONTAINER_STATUS_SALIDA;
        });

        for (String step : List.of("answer-checklist", "authorize-checklist", "verify-cargo", "release")) {
            server.route("POST", "vigilance/containers/{containerId}/files/" + step, x -> {
                ContainerDto container = container(x.pathInt("containerId"));
                return server.part(Attachments.class).store(x, "container", container.getId(), step);
            });
        }
    }

    /** The container of that id; 404 if there is none. */
    public ContainerDto container(int id) {
        return containers.stream().filter(c -> c.getId() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "No existe el contenedor " + id));
    }

    /**
     * The area's containers in process, filtered: areaId, clientId 0 and empty texts mean no
     * filter; arrived keeps those that have arrived. The clients, lines and trailers offered are
     * those of the containers listed.
     */
    private OpenContainersParams inProcess(Exchange x) {
        int areaId = x.pathInt("areaId");
        boolean arrived = Boolean.parseBoolean(x.query("arrived"));
        int clientId = Integer.parseInt(x.query("clientId"));
        List<ContainerDto> list = containers.stream()
                .filter(c -> areaId == 0 || c.getAreaId() == areaId)
                .filter(c -> !Common.CONTAINER_STATUS_SALIDA.equals(c.getStatus())
                        && !Common.CONTAINER_STATUS_CANCELADO.equals(c.getStatus()))
                .filter(c -> !arrived || c.getArrival() != null)
                .filter(c -> clientId == 0 || c.getClientId() == clientId)
                .filter(c -> matches(x.query("businessUnit"), c.getBusinessUnit()))
                .filter(c -> matches(x.query("company"), c.getCompany()))
                .filter(c -> matches(x.query("trailer"), c.getTrailerEconomicNumber()))
                .toList();

        Map<String, Integer> clients = new TreeMap<>();
        list.forEach(c -> clients.put(c.getClientName(), c.getClientId()));
        OpenContainersParams params = new OpenContainersParams();
        params.setContainers(list);
        params.setClients(clients.entrySet().stream().map(e -> {
            ClientDto client = new ClientDto();
            client.setId(e.getValue());
            client.setAlias(e.getKey());
            return client;
        }).toList());
        params.setCompanies(list.stream().map(ContainerDto::getCompany).filter(Objects::nonNull).distinct().sorted().toList());
        params.setTrailers(list.stream().map(ContainerDto::getTrailerEconomicNumber).filter(Objects::nonNull).distinct().sorted().toList());
        return params;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    /** A step's route: the container must be in the status the step starts from. */
    private void step(String path, String from, Step step) {
        server.route("POST", path, x -> {
            VigilanceParams params = x.body(VigilanceParams.class);
            ContainerDto container = container(params.getId());
            synchronized (container) {
                if (!from.equals(container.getStatus())) {
                    throw new ApiError(409, "El contenedor " + container.getFolio() + " está en «" + container.getStatus()
                            + "», no en «" + from + "»");
                }
                PersonDto person = server.part(SessionRoutes.class).user(x.user()).details().getPerson();
                container.setStatus(step.apply(container, params, person, LocalDateTime.now()));
            }
            return null;
        });
    }

    private Checklist read(String checklist) {
        try {
            return server.mapper().readValue(checklist, Checklist.class);
        } catch (Exception e) {
            throw new ApiError(400, "El checklist no es válido");
        }
    }
}
