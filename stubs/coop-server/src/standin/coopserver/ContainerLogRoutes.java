package standin.coopserver;

/** Part of the stand-in server: the gate log (seed/container-logs.json). */
public class ContainerLogRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
