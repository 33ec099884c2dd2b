/*
 * Converts between Java objects and JSON text using the mapper from Injection.provideMapper(). It
 * reads from plain strings, Intent extras, Bundle entries and Retrofit string responses. Every
 * read and write path wraps Jackson's checked JsonProcessingException in an unchecked
 * RuntimeException. readError alone catches failures and falls back to a fixed message.
 */
package belvedex.coop.movil.util;

import android.content.Intent;
import android.os.Bundle;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.data.network.ApiResponse;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class JsonUtils {

    public static String write(Object value) {
        try {
            return Injection.provideMapper().writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T read(String json, Class<T> clazz) {
        try {
            return Injection.provideMapper().readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a List<T> JavaType because List.class alone loses the element type to erasure, and
     * Jackson would then fill the list with generic maps instead of T instances.
     */
    public static <T> List<T> readList(String json, Class<T> generic) {
        ObjectMapper objectMapper = Injection.provideMapper();
        JavaType type = objectMapper.getTypeFactory().constructParametricType(List.class, generic);
        try {
            return objectMapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when the extra is absent, so callers can tell a missing value apart from a
     * parsed one.
     */
    public static <T> T read(Intent intent, String key, Class<T> clazz) {
        String json = intent.getStringExtra(key);
        return json != null ? read(json, clazz) : null;
    }

    public static <T> T read(Bundle bundle, String key, Class<T> clazz) {
        // Only a present key is parsed; an absent key yields null without calling the mapper.
        if (bundle.containsKey(key)) {
            String json = bundle.getString(key);
            return read(json, clazz);
        }
        return null;
    }

    public static <T> T read(Response<String> response, Class<T> generic) {
        ObjectMapper objectMapper = Injection.provideMapper();
        try {
            return objectMapper.readValue(response.body(), generic);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> List<T> readList(Response<String> response, Class<T> generic) {
        ObjectMapper objectMapper = Injection.provideMapper();
        JavaType type = objectMapper.getTypeFactory().constructParametricType(List.class, generic);
        try {
            return objectMapper.readValue(response.body(), type);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String readError(Response<?> response) {
        String message = "Ocurrió un error en el servidor";
        try {
            if (response.errorBody() != null) {
                String json = response.errorBody().string();
                String contentType = response.headers().get("Content-Type");
                // Only an exact, case-insensitive "application/json" content type is parsed as
                // ApiResponse.Error, and its message field is used. Any other type, or a missing
                // header, returns the raw body text as the message.
                message = "application/json".equalsIgnoreCase(contentType) ?
                        read(json, ApiResponse.Error.class).message : json;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return message;
    }
}
