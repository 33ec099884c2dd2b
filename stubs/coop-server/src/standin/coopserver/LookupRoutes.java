package standin.coopserver;

/** Part of the stand-in server: material and block look-up (seed/lookup.json). */
public class LookupRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
