package standin.coopserver;

/** Part of the stand-in server: a driver's time slots (seed/driver.json). */
public class DriverRoutes implements CoopServer.Routes {
    @Override
    public void register(CoopServer server) {
    }
}
