/*
 * Supplies an OkHttp request body that streams a file and reports progress along the way. writeTo
 * calls the listener's start hook with the file length, then its progress hook after every chunk
 * with the running byte total, and finally its finish hook once the file is exhausted. The
 * listener is held weakly and read again before each call, so a collected listener simply stops
 * receiving events.
 */
package belvedex.coop.movil.upload;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    private final File file;
    private final String mimeType;

    private final WeakReference<UploadCallback> listener;

    public interface UploadCallback {

        void onStartedUpload(int total);

        void onProgressUpload(int uploaded);

        void onFinishUpload();

    }

    public ProgressRequestBody(final File file,
                               final String mimeType,
                               final UploadCallback listener) {
        this.file = file;
        this.mimeType = mimeType;
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a string it cannot parse, which leaves the body without
        // a content type.
        return MediaType.parse(mimeType);
    }

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        final long length = file.length();

        try (Source source = Okio.source(file)) {
            final UploadCallback starting = listener.get();
            if (starting != null)
                starting.onStartedUpload((int) length);

            long read;
            long uploaded = 0;
            // Each pass moves up to 8 KiB from the file straight into the sink's buffer and
            // flushes it. For a 20000-byte file the running totals are typically 8192, 16384 and
            // 20000 before read returns -1.
            while ((read = source.read(sink.getBuffer(), /* bytes to write */8 * 1024)) != -1) {
                uploaded += read;
                sink.flush();

                final UploadCallback callback = listener.get();
                if (callback != null)
                    callback.onProgressUpload((int) uploaded);
            }

            final UploadCallback finishing = listener.get();
            if (finishing != null)
                finishing.onFinishUpload();
        }
    }

}
