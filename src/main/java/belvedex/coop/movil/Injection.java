/*
 * Central provider of shared app services. Database, compressor, thumbnailer and session requests
 * go straight to each class's own factory on every call. The API client and the JSON mapper are
 * built once, on first request, and kept in volatile static fields with double-checked locking.
 * The API client is built with the session from provideSession.
 */
package belvedex.coop.movil;

import android.content.Context;

import belvedex.coop.movil.base.compressor.Compressor;
import belvedex.coop.movil.data.SessionPrefs;
import belvedex.coop.movil.data.db.AppDatabase;
import belvedex.coop.movil.data.network.CoopAPIClient;
import belvedex.coop.movil.data.network.CoopApiClientWrapper;
import belvedex.coop.movil.util.ThumbnailCreator;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

public class Injection {

    /**
     * volatile makes a fully built instance visible to threads that read it without taking the
     * lock.
     */
    private static volatile CoopApiClientWrapper api;
    private static volatile ObjectMapper mapper;

    public static AppDatabase provideDatabase(Context appContext){
        return AppDatabase.getInstance(appContext);
    }

    public static Compressor provideCompressor(Context appContext){
        return Compressor.newInstance(appContext);
    }

    public static ThumbnailCreator provideThumbnailer(Context appContext){
        return ThumbnailCreator.newInstance(appContext);
    }

    public static SessionPrefs provideSession(Context appContext){
        return SessionPrefs.getInstance(appContext);
    }

    public static CoopAPIClient provideApiClient(Context appContext){
        // Fast path without locking once the client exists; later calls return it whatever Context
        // is passed.
        if(api != null){
            return api;
        }
        synchronized (CoopApiClientWrapper.class){
            // Checked again inside the lock because another thread may have built the client while
            // this one waited.
            if(api == null){
                api = new CoopApiClientWrapper(provideSession(appContext));
            }
            return api;
        }
    }

    public static ObjectMapper provideMapper(){
        if (mapper != null){
            return mapper;
        }

        synchronized (ObjectMapper.class){
            if (mapper == null){
                // JavaTimeModule handles java.time types, dates are written as ISO text instead of
                // numeric timestamps, and unknown JSON properties are ignored when reading.
                mapper = JsonMapper
                        .builder()
                        .addModule(new JavaTimeModule())
                        .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .build();
            }

            return mapper;
        }
    }
}
