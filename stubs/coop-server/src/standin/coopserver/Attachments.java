package standin.coopserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the stand-in server: the files uploaded for every owner (operation, shipment, container,
 * gate log entry, forklift task, trip), each with the step it was taken at (null where there is
 * none) and a new id.
 */
public class Attachments implements CoopServer.Routes {
    public record Attachment(int id, String owner, int ownerId, String step, String fileName, byte[] bytes) {
    }

    public final List<Attachment> all = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public void register(CoopServer server) {
    }

    /** Stores the request's file part for the owner and answers its new id; no file is a 400. */
    public Object store(Exchange x, String owner, int ownerId, String step) {
        Exchange.Part file = x.part("file");
        if (file == null || file.fileName() == null) {
            throw new ApiError(400, "Falta el archivo");
        }
        Attachment attachment = new Attachment(ids.incrementAndGet(), owner, ownerId, step, file.fileName(), file.bytes());
        all.add(attachment);
        return CoopServer.value(attachment.id());
    }

    /** The files stored for one owner. */
    public List<Attachment> of(String owner, int ownerId) {
        return all.stream().filter(a -> a.owner().equals(owner) && a.ownerId() == ownerId).toList();
    }
}
