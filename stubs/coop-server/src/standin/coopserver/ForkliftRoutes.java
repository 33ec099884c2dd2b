package standin.coopserver;

/** Part of the stand-in server: forklift tasks (seed/forklift.json). */
public class ForkliftRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
