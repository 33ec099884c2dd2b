package standin.coopserver;

/** Part of the stand-in server: containers in process and their status steps (seed/containers.json). */
public class ContainerRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
