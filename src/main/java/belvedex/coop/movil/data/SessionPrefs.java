/*
 * Holds the process-wide session in the private SharedPreferences file coop_prefs. The constructor
 * loads the server URL, the username, and from JSON the user, area, clients, last client index and
 * cookies. Each setter saves the preference with apply and updates the field, and all reads come
 * from the fields. The permission and role helpers, and the person, area and client getters, read
 * getUser and expect it to be non-null.
 */
package belvedex.coop.movil.data;

import android.content.Context;
import android.content.SharedPreferences;

import belvedex.coop.common.dto.AreaDto;
import belvedex.coop.common.dto.ClientDto;
import belvedex.coop.common.utils.FuncUtils;
import belvedex.coop.movil.Injection;
import belvedex.coop.movil.data.network.CoopApiClientWrapper;
import belvedex.coop.movil.data.network.dto.CoopUserDetails;
import belvedex.coop.movil.data.network.dto.GrantedAuthority;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.util.MyCookie;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Cookie;

public class SessionPrefs {

    private static final String COOKIES_KEY = "COOKIES_KEY";
    private static final String USER_KEY = "USER_KEY";
    private static final String AREA_KEY = "AREA_KEY";
    private static final String CLIENTS_KEY = "CLIENTS_KEY";
    private static final String LAST_CLIENT_INDEX_KEY = "LAST_CLIENT_INDEX_KEY";
    private static final String USERNAME_KEY = "USERNAME_KEY";
    private static final String URL_KEY = "URL_KEY";

    /**
     * volatile so that the unlocked first read in getInstance sees a fully built instance.
     */
    private static volatile SessionPrefs INSTANCE;

    SharedPreferences prefs;

    /**
     * Keyed by cookie name, so of two cookies with the same name only the last is kept.
     */
    Map<String, Cookie> cookiesMap;

    CoopUserDetails user;

    AreaDto area;

    List<ClientDto> clients;

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        // The same URL does nothing. A new one is saved, then the session is cleared, and only
        // then is the API client renewed.
        if (url.equals(this.url)) return;
        prefs.edit().putString(URL_KEY, url).apply();
        this.url = url;
        logout();
        ((CoopApiClientWrapper) Injection.provideApiClient(null)).renewApi();
    }

    String username;
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Writes only on a change and, unlike setUrl, keeps the session.
        if (username.equals(this.username)) return;
        prefs.edit().putString(USERNAME_KEY, username).apply();
        this.username = username;
    }

    /**
     * -1 means no client selected, and setLastSelectedIndex saves every negative value as -1.
     */
    int lastSelectedIndex;

    private SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("coop_prefs", Context.MODE_PRIVATE);
        this.cookiesMap = new HashMap<>();
        // URL and username are read outside the try, so a parse failure below leaves them loaded.
        this.url = prefs.getString(URL_KEY, "https://coop.example");
        this.username = prefs.getString(USERNAME_KEY, "");
        try {
            this.user = prefs.contains(USER_KEY) ? JsonUtils.read(prefs.getString(USER_KEY, ""), CoopUserDetails.class) : null;
            this.area = prefs.contains(AREA_KEY) ? JsonUtils.read(prefs.getString(AREA_KEY, ""), AreaDto.class) : null;
            this.clients = prefs.contains(CLIENTS_KEY) ? JsonUtils.readList(prefs.getString(CLIENTS_KEY, ""), ClientDto.class) : Collections.emptyList();
            this.lastSelectedIndex = prefs.getInt(LAST_CLIENT_INDEX_KEY, -1);
            if (prefs.contains(COOKIES_KEY))
                fromMyCookies(prefs.getString(COOKIES_KEY, ""))
                        .forEach(cookie -> cookiesMap.put(cookie.name(), cookie));
        } catch (Exception ex) {
            // Any failure resets user, area, clients and index through their setters, which
            // rewrite the stored values too. setCookies with an empty list returns early while the
            // map is already empty.
            setUser(null);
            setArea(null);
            setClients(Collections.emptyList());
            setLastSelectedIndex(-1);
            setCookies(Collections.emptyList());
        }
    }

    public static SessionPrefs getInstance(Context context) {
        // Double-checked locking: the local read skips the lock once the instance exists, and the
        // check inside the lock stops two threads from both building it. Only the first caller's
        // context is used.
        final var ins = INSTANCE;
        if (ins != null) return ins;

        synchronized(SessionPrefs.class) {
            if(INSTANCE == null)
                INSTANCE = new SessionPrefs(context);

            return INSTANCE;
        }
    }

    public List<Cookie> getCookies() {
        // A new list copied from the map values, or the shared immutable empty list when no
        // cookies are held.
        return cookiesMap.size() > 0 ? cookiesMap.values().stream().collect(Collectors.toList()) : Collections.emptyList();
    }

    public void setCookies(List<Cookie> cookies) {
        // Skips the write when the sizes match and every name is present with an equal value. For
        // example, stored {A=1,B=2} with [A=1,B=2] is skipped and [A=1,B=3] is written. Only name
        // and value are compared.
        if (this.cookiesMap.size() == cookies.size() && cookies.stream().allMatch(cookie -> cookiesMap.containsKey(cookie.name()) && cookie.value().equals(cookiesMap.get(cookie.name()).value()))) return;
        this.cookiesMap.clear();
        cookies.forEach(cookie -> cookiesMap.put(cookie.name(), cookie));
        prefs.edit().putString(COOKIES_KEY, JsonUtils.write(toMyCookies(cookiesMap.values()))).apply();
    }

    public Cookie getCsrfToken() {
        // null when no cookie named XSRF-TOKEN is held.
        return cookiesMap.get("XSRF-TOKEN");
    }

    public CoopUserDetails getUser() {
        return user;
    }

    public void setUser(CoopUserDetails user) {
        // A null user removes the key, since putString with null acts as remove, and the
        // constructor then loads null.
        prefs.edit().putString(USER_KEY, user != null ? JsonUtils.write(user) :  null).apply();
        this.user = user;
    }

    public AreaDto getArea() {
        return area;
    }

    public void setArea(AreaDto area) {
        prefs.edit().putString(AREA_KEY, area != null ? JsonUtils.write(area) : null).apply();
        this.area = area;
    }

    public List<ClientDto> getClients() {
        return clients;
    }

    public void setClients(List<ClientDto> clients) {
        prefs.edit().putString(CLIENTS_KEY, clients != null ? JsonUtils.write(clients) : null).apply();
        this.clients = clients;
    }

    public int getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    public void setLastSelectedIndex(int lastSelectedIndex) {
        prefs.edit().putInt(LAST_CLIENT_INDEX_KEY, lastSelectedIndex >= 0 ? lastSelectedIndex : -1).apply();
        this.lastSelectedIndex = lastSelectedIndex;
    }

    public void logout() {
        setCookies(Collections.emptyList());
        setUser(null);
        setArea(null);
        // Clients become null here. After a restart the constructor gives an empty list instead,
        // because the key is gone.
        setClients(null);
        setLastSelectedIndex(-1);
    }

    public String getPerson() {
        return FuncUtils.personToString(getUser().getPerson());
    }

    public int getPersonId() {
        return getUser().getPerson().getId();
    }

    public List<AreaDto> getAreas() {
        return getUser().getAreas();
    }

    public List<ClientDto> getUserClients() {
        return getUser().getClients();
    }

    public boolean hasPermission(String permission) {
        final var user = getUser();
        if (user.isTodopoderoso()) return true;

        // Linear scan that matches the authority string exactly with equals.
        for (GrantedAuthority ga : user.getAuthorities()) {
            if (permission.equals(ga.getAuthority())) {
                return true;
            }
        }
        return false;
    }

    public boolean inRol(String rol) {
        final var user = getUser();
        // Otherwise the person's role string must equal rol exactly.
        if (user.isTodopoderoso()) return true;
        else return user.getPerson().getRole().equals(rol);
    }

    public boolean isDirectivo() {
        return inRol("DIRECTIVO");
    }

    public boolean isGerente() {
        return inRol("GERENTE");
    }

    public boolean isAdministrador() {
        return inRol("ADMINISTRADOR");
    }

    public boolean isCoordinador() {
        return inRol("COORDINADOR");
    }

    public boolean isSupervisor() {
        return inRol("SUPERVISOR");
    }

    public boolean isSupervisorSeguridad() {
        return inRol("SUPERVISOR_SEGURIDAD");
    }

    public boolean isAuxiliar() {
        return inRol("AUXILIAR");
    }

    public boolean isAuditor() {
        return inRol("AUDITOR");
    }

    public boolean isTransportista() {
        return inRol("TRANSPORTISTA");
    }

    public boolean isMontacarguista() {
        return inRol("MONTACARGUISTA");
    }

    public boolean isVigilante() {
        return inRol("VIGILANTE");
    }

    public boolean isChofer() {
        return inRol("CHOFER");
    }

    // Helpers -----------------------------------------------------------------------------------//
    List<MyCookie> toMyCookies(Collection<Cookie> cookies) {
        // Stored cookies go through MyCookie for JSON, and fromMyCookies maps them back, so the
        // two conversions must match for saved cookies to reload.
        return cookies.stream().map(cookie -> new MyCookie(cookie)).collect(Collectors.toList());
    }

    List<Cookie> fromMyCookies(String str) {
        return JsonUtils.readList(str, MyCookie.class).stream().map(MyCookie::toCookie).collect(Collectors.toList());
    }
}
