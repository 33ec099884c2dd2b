package standin.coopserver;

/** Part of the stand-in server: open operations and shipments with their uploads (seed/operations.json). */
public class OperationRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
