/*
 * Mirrors every attribute of an OkHttp Cookie in plain fields. The Cookie constructor copies them
 * in, the getters expose them, and toCookie feeds them back through Cookie.Builder. A bean made
 * with the no-argument constructor keeps every field at its Java default until something fills it.
 */
package belvedex.coop.movil.util;

import okhttp3.Cookie;

/**
 * Jackson bean copy of an OkHttp Cookie, so the session cookies can be stored as JSON and rebuilt.
 */
public class MyCookie {

    String name;
    String value;
    long expiresAt;
    String domain;
    String path;
    boolean secure;
    boolean httpOnly;
    boolean hostOnly;
    boolean persistent;

    public MyCookie() {
    }

    /**
     * Copies the nine attributes exactly as the cookie reports them; a null cookie throws
     * NullPointerException on the first call.
     */
    public MyCookie(Cookie cookie) {
        this.name = cookie.name();
        this.value = cookie.value();
        this.expiresAt = cookie.expiresAt();
        this.domain = cookie.domain();
        this.path = cookie.path();
        this.secure = cookie.secure();
        this.httpOnly = cookie.httpOnly();
        this.hostOnly = cookie.hostOnly();
        this.persistent = cookie.persistent();
    }

    /**
     * Name, value and path are always set, while expiry, secure and httpOnly are set only when
     * their flags say so. OkHttp's builder needs a name, value, domain and path, so an unfilled
     * bean does not rebuild.
     */
    public Cookie toCookie() {
        Cookie.Builder builder = new Cookie.Builder()
            .name(name)
            .value(value)
            .path(path);

        // A session cookie keeps the builder's default expiry; calling expiresAt would make it
        // persistent.
        if (persistent) {
            builder.expiresAt(expiresAt);
        }
        // hostOnlyDomain matches only that exact host, as the original cookie did; domain also
        // matches its subdomains.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        return builder.build();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isHostOnly() {
        return hostOnly;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
