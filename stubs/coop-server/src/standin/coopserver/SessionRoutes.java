package standin.coopserver;

import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.data.network.dto.CoopUserDetails;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: the users (seed/users.json), login, ping and logout. The persons of
 * the users, with their role and a disabled flag, are the PersonDto catalog.
 */
public class SessionRoutes implements CoopServer.Routes {
    /** A seeded user: its password and the details that a login answers. */
    public record User(String username, String password, boolean disabled, CoopUserDetails details) {
    }

    private Map<String, User> users;

    @Override
    public void register(CoopServer server) {
        users = List.of(server.seed("users.json", User[].class)).stream()
                .collect(Collectors.toMap(User::username, Function.identity()));

        server.openRoute("POST", "login", x -> {
            checkControl(x.form("control"));
            User user = users.get(x.form("username"));
            if (user == null || user.disabled() || !user.password().equals(x.form("password"))) {
                throw new ApiError(401, "Usuario o contraseña incorrectos");
            }
            String session = server.openSession(user.username());
            x.http.getResponseHeaders().add("Set-Cookie",
                    CoopServer.SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
            return user.details();
        });
        server.route("POST", "ping", x -> {
            checkControl(x.form("control"));
            return "pong";
        });
        server.route("POST", "logout", x -> {
            server.sessions.remove(x.session);
            x.http.getResponseHeaders().add("Set-Cookie",
                    CoopServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
            return null;
        });
        server.part(CatalogRoutes.class).provide(belvedex.coop.common.dto.PersonDto.class, () -> {
            List<Object> persons = new ArrayList<>();
            for (User user : users.values()) {
                ObjectNode person = server.mapper.valueToTree(user.details().getPerson());
                persons.add(person.put("disabled", user.disabled()));
            }
            return persons;
        });
    }

    /** The user of a session's user name. */
    public User user(String username) {
        return users.get(username);
    }

    private static void checkControl(String control) {
        if (!Common.ANDROID_APP_CONTROL.equals(control)) {
            throw new ApiError(403, "La versión de la aplicación no es válida, actualícela");
        }
    }
}
