/*
 * Timber tree that appends warning, error and assert entries to a per-day text file under a given
 * directory instead of Logcat. Each log call formats the current time, picks the file named after
 * today's date, splits long messages into lines, and appends them. If external storage is not
 * mounted or the directory cannot be created, the entry is dropped. Failures inside this tree are
 * reported to Logcat directly.
 */
package belvedex.coop.movil.util;

import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class ReleaseTree extends Timber.DebugTree {

    private static final String LOG_TAG = "ReleaseTree";
    private static final int MAX_LOG_LENGTH = 4000;

    private final File rootDir;
    /**
     * Maps Android log priorities to the prefix written before each tag, such as "E/" for errors.
     */
    private final Map<Integer, String> priorityPrefixes = new ArrayMap<>();

    public ReleaseTree(File rootDir) {
        this.rootDir = rootDir;
        priorityPrefixes.put(Log.VERBOSE, "V/");
        priorityPrefixes.put(Log.DEBUG, "D/");
        priorityPrefixes.put(Log.INFO, "I/");
        priorityPrefixes.put(Log.WARN, "W/");
        priorityPrefixes.put(Log.ERROR, "E/");
        priorityPrefixes.put(Log.ASSERT, "WTF/");
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        try {
            Date date = new Date();
            // Creating new formatters on every call means no SimpleDateFormat, which is not
            // thread-safe, is shared by threads logging at the same time.
            String dateName = new SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale.getDefault()
            ).format(date);

            String dateTime = new SimpleDateFormat(
                    "E MMM dd yyyy 'at' hh:mm:ss:SSS aaa",
                    Locale.getDefault()
            ).format(date);

            // The date-named file gives one log file per day, and opening the writer in append
            // mode adds to it across calls and app runs.
            File file = generateFile(dateName + ".log");

            if (file != null) {
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.append(getLogLines(priority, tag, message, dateTime));
                    writer.flush();
                }
            }
        } catch (Exception e) {
            // Reported with android.util.Log rather than Timber, so a failure here is not routed
            // back into this same tree.
            Log.e(LOG_TAG, "Error while logging into file : " + e.getMessage(), e);
        }
    }

    private String getLogLines(int priority, String tag, String message, String dateTime) {
        // Messages shorter than MAX_LOG_LENGTH are written as a single entry, even if they contain
        // newlines.
        if (message.length() < MAX_LOG_LENGTH) {
            return buildLine(priority, tag, message, dateTime);
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        int length = message.length();

        // Split long messages by line, and each line into chunks of at most MAX_LOG_LENGTH
        while (i < length) {
            int newLineIndex = message.indexOf('\n', i);
            newLineIndex = (newLineIndex == -1) ? length : newLineIndex;

            do {
                // Example: a 9000-character message without newlines yields chunks 0–4000,
                // 4000–8000 and 8000–9000, each written as its own prefixed line.
                int end = Math.min(newLineIndex, i + MAX_LOG_LENGTH);
                String part = message.substring(i, end);

                result.append(buildLine(priority, tag, part, dateTime));
                i = end;
            } while (i < newLineIndex);
            // Steps past the newline character itself so it is not copied into the next part; the
            // do-while exits only once i has reached newLineIndex.
            i++;
        }
        return result.toString();
    }

    private String buildLine(int priority, String tag, String message, String dateTime) {
        return dateTime +
                " (" + Thread.currentThread().getId() + ") " +
                priorityPrefixes.get(priority) +
                (tag == null ? "" : tag) +
                ": " +
                message +
                '\n';
    }

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        // Appends the caller's line number to the class-based tag, giving tags like "SomeClass -
        // 42".
        return super.createStackElementTag(element) + " - " + element.getLineNumber();
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Only WARN, ERROR and ASSERT pass, so verbose, debug and info messages never reach log.
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO;
    }

    private File generateFile(String fileName) {
        // Returns null when storage is not mounted, or when rootDir neither exists nor can be
        // created; log then skips the write.
        return isExternalStorageAvailable() && (rootDir.exists() || rootDir.mkdirs()) ?
                new File(rootDir, fileName) : null;
    }

    private boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
