package standin.coopserver;

import belvedex.coop.common.dto.PersonDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskDto;
import belvedex.coop.common.dto.forklifter.ForklifterTaskRelocateDto;
import belvedex.coop.common.dto.params.BlockRelocateParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterExecuteParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterParams;
import belvedex.coop.common.dto.params.forklifter.ForklifterRelocateInputParams;
import belvedex.coop.common.dto.params.output.PreembakedResult;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the stand-in server: forklift tasks (seed/forklift.json). A task goes Nueva → En Proceso
 * (start, or a switch to it) ⇄ En Pausa (pause, resume), and En Proceso → Terminada (end, with its
 * pallets, once no entry is pending, by its driver or a user with TERMINAR_TAREA_MONTACARGUISTA) or
 * → Congelada (a severe damage or agricultural pollution notice). A forklift driver has at most one
 * task En Proceso: a switch pauses it and takes the chosen one. Terminada tasks leave the list.
 * A task's entries are the blocks it moves: pending until relocated (an entry is executed once it
 * has its end location); a relocation finds the pending entry by the client's scan type (Bloque:
 * block id, Lote/QR Lote: lot, else serial) and moves the block there. The pause reasons are
 * MONTACARGUISTA_MOTIVOS_DE_PAUSA in seed/conf.json.
 */
public class ForkliftRoutes implements CoopServer.Routes {
    static final String NEW = "Nueva";
    static final String RUNNING = "En Proceso";
    static final String PAUSED = "En Pausa";
    static final String FROZEN = "Congelada";
    static final String ENDED = "Terminada";

    /** A block that tasks move, with its current location. */
    public static class Block {
        public int blockId;
        public String material;
        public String lote;
        public String serial;
        public String location;
    }

    /** A pause of a task: when, why, and the task switched to (0: none). */
    public record Pause(LocalDateTime start, String comments, int newTaskId) {
    }

    /** A notice sent on a task ("Sencillo", "Grave", "Contaminación Agrícola", "Notificacion Cliente"). */
    public record Notice(String type, String user, LocalDateTime date) {
    }

    /** A task: the DTO the app reads, and what only the server keeps. */
    public static class Task {
        public int areaId;
        public ForklifterTaskDto dto;
        /** User name of the forklift driver who has it (null: nobody yet). */
        public String forklifterUser;
        public LocalDateTime endDate;
        public int pallets;
        public List<BlockRelocateParams> entries = new ArrayList<>();
        /** Entries of an input whose blocks can't be moved yet. */
        public List<BlockRelocateParams> notAvailable = new ArrayList<>();
        public List<Pause> pauses = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
    }

    /** The seed file's shape; entries name their block, whose material, lot, serial and location they take. */
    public record Seed(List<Block> blocks, List<Task> tasks) {
    }

    public final List<Task> tasks = new ArrayList<>();
    public final List<Block> blocks = new ArrayList<>();
    private CoopServer server;

    @Override
    public void register(CoopServer server) {
        this.server = server;
        Seed seed = server.seed("forklift.json", Seed.class);
        blocks.addAll(seed.blocks());
        tasks.addAll(seed.tasks());
        for (Task task : tasks) {
            List<BlockRelocateParams> all = new ArrayList<>(task.entries);
            all.addAll(task.notAvailable);
            for (BlockRelocateParams entry : all) {
                Block block = block(entry.getBlockId());
                entry.setMaterial(block.material);
                entry.setLote(block.lote);
                entry.setSerial(block.serial);
                if (entry.getIni() == null) {
                    entry.setIni(block.location);
                }
            }
        }
        server.part(CatalogRoutes.class).provide(ForklifterTaskDto.class,
                () -> { synchronized (this) { return tasks.stream().map(t -> t.dto).toList(); } });

        route("GET", "forklifter/areas/{areaId}/tasks", x -> {
            int areaId = x.pathInt("areaId");
            // The switch list holds the tasks that can be taken: new or paused ones.
            Predicate<String> listed = Boolean.parseBoolean(x.query("forSwitch"))
                    ? s -> NEW.equals(s) || PAUSED.equals(s) : s -> !ENDED.equals(s);
            return tasks.stream().filter(t -> t.areaId == areaId && listed.test(t.dto.getStatus()))
                    .map(t -> t.dto).toList();
        });
        route("POST", "forklifter/tasks/start", x -> {
            Task task = task(x.body(ForklifterParams.class).getId());
            expect(task, NEW);
            take(task, x.user());
            task.dto.setStartDate(now());
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/pause", x -> {
            ForklifterParams params = x.body(ForklifterParams.class);
            Task task = task(params.getId());
            expect(task, RUNNING);
            if (params.getComments() == null || params.getComments().isBlank()) {
                throw new ApiError(400, "El motivo de pausa es requerido");
            }
            task.dto.setStatus(PAUSED);
            task.pauses.add(new Pause(now(), params.getComments(), 0));
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/resume", x -> {
            Task task = task(x.body(ForklifterParams.class).getId());
            expect(task, PAUSED);
            take(task, x.user());
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/end", x -> {
            ForklifterParams params = x.body(ForklifterParams.class);
            Task task = task(params.getId());
            expect(task, RUNNING);
            if (!x.user().equals(task.forklifterUser) && server.part(SessionRoutes.class).user(x.user()).details()
                    .getAuthorities().stream().noneMatch(a -> "TERMINAR_TAREA_MONTACARGUISTA".equals(a.getAuthority()))) {
                throw new ApiError(403, "La tarea es de " + task.dto.getForklifter() + "; usted no puede terminarla");
            }
            if (params.getPallets() <= 0) {
                throw new ApiError(400, "Los bultos/tarimas son requeridos");
            }
            int pending = entries(task, e -> e.getEnd() == null).size();
            if (pending > 0) {
                throw new ApiError(409, "Faltan " + pending + " bloques por reubicar");
            }
            task.dto.setStatus(ENDED);
            task.endDate = now();
            task.pallets = params.getPallets();
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/switch", x -> {
            Task target = task(x.body(ForklifterParams.class).getId());
            if (!NEW.equals(target.dto.getStatus()) && !PAUSED.equals(target.dto.getStatus())) {
                throw new ApiError(409, "La tarea " + target.dto.getId() + " está " + target.dto.getStatus());
            }
            Task current = running(x.user());
            if (current == null) {
                throw new ApiError(409, "No tiene una tarea en proceso");
            }
            current.dto.setStatus(PAUSED);
            current.pauses.add(new Pause(now(), "Cambio a la tarea " + target.dto.getId(), target.dto.getId()));
            take(target, x.user());
            if (target.dto.getStartDate() == null) {
                target.dto.setStartDate(now());
            }
            return CoopServer.value(true);
        });
        route("GET", "forklifter/tasks/{taskId}/relocate-input", x -> {
            Task task = task(x.pathInt("taskId"));
            return new ForklifterRelocateInputParams(blockIds(task), new ArrayList<>(task.notAvailable),
                    entries(task, e -> e.getEnd() == null), entries(task, e -> e.getEnd() != null));
        });
        route("GET", "forklifter/tasks/{taskId}/execute", x -> {
            Task task = task(x.pathInt("taskId"));
            return new ForklifterExecuteParams(blockIds(task),
                    entries(task, e -> e.getEnd() == null), entries(task, e -> e.getEnd() != null));
        });
        route("POST", "forklifter/tasks/relocate", x -> {
            ForklifterParams params = x.body(ForklifterParams.class);
            Task task = task(params.getId());
            expect(task, RUNNING);
            String scan = params.getScan() == null ? "" : params.getScan().trim();
            if (params.getLocation() == null || params.getLocation().isBlank()) {
                throw new ApiError(400, "La ubicación es requerida");
            }
            BlockRelocateParams entry = find(task.entries, task, scan, false);
            if (entry == null) {
                // Nothing moved: the answer is the message the screen shows.
                return CoopServer.value(rejection(task, scan));
            }
            String origin = entry.getIni();
            entry.setEnd(params.getLocation().trim());
            entry.setDate(now());
            block(entry.getBlockId()).location = entry.getEnd();
            if ("Orden de Surtimiento".equals(task.dto.getType())) {
                // The block is pre-embarked whole, so it is its own final block; the screen shows
                // finalLocation as the row's origin and the chosen location as its end.
                PreembakedResult result = new PreembakedResult(entry.getMaterial(), entry.getBlockId(), entry.getLote(),
                        entry.getSerial(), entry.getBlockId(), entry.getLote(), entry.getSerial(), origin);
                result.setMaterial(entry.getMaterial()); // that constructor leaves it out
                return result;
            }
            ForklifterTaskRelocateDto moved = new ForklifterTaskRelocateDto();
            moved.setId(entry.getId());
            moved.setMaterial(entry.getMaterial());
            moved.setBlockId(entry.getBlockId());
            moved.setLote(entry.getLote());
            moved.setSerial(entry.getSerial());
            moved.setMark(entry.isMark());
            moved.setInitialLocation(origin);
            moved.setFinalLocation(entry.getEnd());
            moved.setCreation(entry.getDate());
            return moved;
        });
        route("POST", "forklifter/tasks/relocate-mark", x -> {
            ForklifterParams params = x.body(ForklifterParams.class);
            for (Task task : tasks) {
                for (BlockRelocateParams entry : task.entries) {
                    if (entry.getId() == params.getId()) {
                        expect(task, RUNNING);
                        entry.setMark(params.isMark());
                        return CoopServer.value(true);
                    }
                }
            }
            throw new ApiError(404, "No existe el bloque de tarea " + params.getId());
        });
        route("POST", "forklifter/tasks/notify/simple-damage", x -> {
            Task task = task(x.body(ForklifterParams.class).getId());
            expect(task, RUNNING);
            notice(task, "Sencillo", x.user());
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/notify/severe-damage", x -> {
            ForklifterParams params = x.body(ForklifterParams.class);
            Task task = task(params.getId());
            expect(task, RUNNING);
            notice(task, params.isAgriculturalPollution() ? "Contaminación Agrícola" : "Grave", x.user());
            task.dto.setStatus(FROZEN);
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/notify/client", x -> {
            Task task = task(x.body(ForklifterParams.class).getId());
            if (!FROZEN.equals(task.dto.getStatus())) {
                throw new ApiError(409, "La tarea no tiene reporte de daño grave");
            }
            task.notices.add(new Notice("Notificacion Cliente", x.user(), now()));
            return CoopServer.value(true);
        });
        route("POST", "forklifter/tasks/{taskId}/files", x -> {
            Task task = task(x.pathInt("taskId"));
            return server.part(Attachments.class).store(x, "task", task.dto.getId(), null);
        });
    }

    /** A seeded or running task by id. */
    public synchronized Task task(int id) {
        return tasks.stream().filter(t -> t.dto.getId() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "No existe la tarea " + id));
    }

    /** Handlers run one at a time: the state is shared by the server's threads. */
    private void route(String method, String path, CoopServer.Handler handler) {
        server.route(method, path, x -> {
            synchronized (this) {
                return handler.handle(x);
            }
        });
    }

    private static void expect(Task task, String status) {
        if (!status.equals(task.dto.getStatus())) {
            throw new ApiError(409, "La tarea " + task.dto.getId() + " está " + task.dto.getStatus()
                    + ", no " + status);
        }
    }

    /** The user's task En Proceso, or null. */
    private Task running(String user) {
        return tasks.stream().filter(t -> RUNNING.equals(t.dto.getStatus()) && user.equals(t.forklifterUser))
                .findFirst().orElse(null);
    }

    /** The user takes the task En Proceso, having no other one running. */
    private void take(Task task, String user) {
        Task other = running(user);
        if (other != null && other != task) {
            throw new ApiError(409, "Ya tiene en proceso la tarea " + other.dto.getId() + "; cámbiela desde ella");
        }
        PersonDto person = server.part(SessionRoutes.class).user(user).details().getPerson();
        task.forklifterUser = user;
        task.dto.setForklifter(person.getFirstName() + " " + person.getSecondName());
        task.dto.setStatus(RUNNING);
    }

    private static void notice(Task task, String type, String user) {
        task.dto.setDamage(type);
        task.notices.add(new Notice(type, user, now()));
    }

    /** Why a scan moved nothing. */
    private static String rejection(Task task, String scan) {
        BlockRelocateParams done = find(task.entries, task, scan, true);
        if (done != null) {
            return "El bloque " + done.getBlockId() + " ya fue reubicado en " + done.getEnd();
        }
        BlockRelocateParams held = find(task.notAvailable, task, scan, false);
        if (held != null) {
            return "El bloque " + held.getBlockId() + " no está disponible";
        }
        return scan + " no corresponde a ningún bloque pendiente de la tarea";
    }

    /** The first entry, executed or pending, whose key for the client's scan type is the scan. */
    private static BlockRelocateParams find(List<BlockRelocateParams> entries, Task task, String scan, boolean executed) {
        for (BlockRelocateParams entry : entries) {
            if ((entry.getEnd() != null) == executed && scan.equals(key(task.dto.getClientScanType(), entry))) {
                return entry;
            }
        }
        return null;
    }

    private static String key(String scanType, BlockRelocateParams entry) {
        if ("Bloque".equals(scanType)) {
            return Integer.toString(entry.getBlockId());
        }
        return Set.of("Lote", "QR Lote").contains(scanType) ? entry.getLote() : entry.getSerial();
    }

    /** The task's entries that pass the test. */
    private static List<BlockRelocateParams> entries(Task task, Predicate<BlockRelocateParams> test) {
        return task.entries.stream().filter(test).toList();
    }

    private static List<Integer> blockIds(Task task) {
        List<Integer> ids = new ArrayList<>();
        task.entries.forEach(e -> ids.add(e.getBlockId()));
        task.notAvailable.forEach(e -> ids.add(e.getBlockId()));
        return ids;
    }

    private Block block(int blockId) {
        return blocks.stream().filter(b -> b.blockId == blockId).findFirst()
                .orElseThrow(() -> new ApiError(404, "No existe el bloque " + blockId));
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }
}
