package standin.coopserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request as the routes see it: path variables, query and form fields, JSON body, multipart parts, session user. */
public class Exchange {
    /** A multipart part: its file name (null for a plain field) and bytes. */
    public record Part(String fileName, byte[] bytes) {
        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    final HttpExchange http;
    final Map<String, String> pathVars;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> form = new HashMap<>();
    final Map<String, Part> parts = new HashMap<>();
    final byte[] body;
    final CoopServer server;
    String user;
    String session;

    Exchange(CoopServer server, HttpExchange http, Map<String, String> pathVars) throws IOException {
        this.server = server;
        this.http = http;
        this.pathVars = pathVars;
        this.body = http.getRequestBody().readAllBytes();
        parseUrlEncoded(http.getRequestURI().getRawQuery(), query);
        String type = http.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    public String path(String name) {
        return pathVars.get(name);
    }

    public int pathInt(String name) {
        return Integer.parseInt(path(name));
    }

    public String query(String name) {
        return query.get(name);
    }

    public String form(String name) {
        return form.get(name);
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    public Part part(String name) {
        return parts.get(name);
    }

    /** The JSON body read as the given class; a body that isn't one is a 400. */
    public <T> T body(Class<T> type) {
        try {
            return server.mapper.readValue(body, type);
        } catch (IOException e) {
            throw new ApiError(400, "Solicitud inválida: " + e.getMessage());
        }
    }

    public JsonNode json() {
        try {
            return server.mapper.readTree(body);
        } catch (IOException e) {
            throw new ApiError(400, "Solicitud inválida");
        }
    }

    /** The user name of the request's session. */
    public String user() {
        return user;
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.put(attribute(headers, "name"), new Part(attribute(headers, "filename"), content));
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf("; " + name + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
