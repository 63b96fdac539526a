/*
 * A base for localized use cases that read master data. It keeps a process-wide static cache of
 * entries parsed from a bundled JSON asset, along with per-id mutexes and download flags shared by
 * every subclass. Its helpers open an entry's language-specific asset and resolve storage folders
 * through the injected FileStorage. loadMasterData must fill the cache before openResource can
 * find any entry.
 */
package app.chat.master;

import com.welnevo.app.domain.entities.MasterData;
import com.welnevo.app.domain.entities.MasterDataDeserializer;
import com.welnevo.app.domain.entities.MasterDataEntry;
import com.google.gson.GsonBuilder;

import app.poi.usecases.LocalizedUseCase;
import app.logging.Logger2;
import app.shared.util.lang.collections.ListHelper;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MasterDataRepository<P, R> extends LocalizedUseCase<P, R> {
    /**
     * Holds the single prefix "img_"; startsWithAny can test names against it.
     */
    public static final List<String> imagePrefixes;
    public static final List<String> thumbnailSizes;
    public static final String masterDataPath;
    /**
     * All maps and the global mutex are static, so every subclass instance shares one cache, one
     * lock per id and one flag set.
     */
    public static final Map<String, Mutex> mutexes;
    /**
     * isDownloaded reads this map, and an id with no entry counts as not downloaded.
     */
    public static final Map<String, Boolean> downloadedFlags;
    public static final Map<String, MasterDataEntry> masterData;
    public static final Mutex globalMutex;
    /**
     * The FileStorage used for both asset reads and folder lookups.
     */
    public final FileStorage context;
    public final Logger2 logger;

    public final void loadMasterData() {
        // Loading runs only while the cache is empty. After entries are added, later calls do
        // nothing; a read or parse that adds nothing leaves the cache empty, so the next call
        // tries again.
        if (masterData.isEmpty()) {
            String path = masterDataPath;
            StringBuilder result = new StringBuilder();
            InputStreamReader reader = null;

            try {
                InputStream inputStream = context.openAsset(path);
                // openAsset may return null, which leaves result empty and skips straight to
                // parsing.
                if (inputStream != null) {
                    reader = new InputStreamReader(inputStream, "UTF-8");
                    // forEachLine strips line terminators and the appender adds no separator, so
                    // lines are concatenated; JSON treats newlines only as whitespace between
                    // tokens.
                    TextStreamsKt.forEachLine(reader, new StringBuilderAppender(result));
                }
            } catch (Throwable error) {
                // Any read failure is logged and swallowed, and parsing continues with whatever
                // text was already appended.
                logger.logErrorWithMessage(error, "Error local resources");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            String json = result.toString();
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(MasterData.class, new MasterDataDeserializer());
            // Gson returns null for empty input, so a failed or empty read adds nothing to the
            // cache.
            MasterData masterDataBean = builder.create().fromJson(json, MasterData.class);
            if (masterDataBean != null) {
                Map<String, MasterDataEntry> data = masterDataBean.getData();
                for (String key : data.keySet()) {
                    MasterDataEntry value = data.get(key);
                    // Only non-null entries are copied into the shared cache.
                    if (value != null) {
                        masterData.put(key, value);
                    }
                }
            }
        }
    }

    @Nullable
    public final InputStream openResource(@NotNull String id, @NotNull String language) throws IOException {
        MasterDataEntry entry = masterData.get(id);
        InputStream result = null;
        if (entry != null) {
            String value = (String) entry.getData().get(language);
            if (value != null) {
                String assetPath;
                int length;
                if (StringsKt.startsWith(value, "asset://", false) && (length = value.length()) > 8) {
                    assetPath = value.substring(8, length);
                } else {
                    assetPath = null;
                }

                if (assetPath != null) {
                    assetPath = "master-data" + File.separator + assetPath;
                }

                if (assetPath != null) {
                    result = context.openAsset(assetPath);
                }
            }
        }

        return result;
    }

    @Nullable
    public final File getFolder(@NotNull String folderName) {
        return context.getFolder(folderName);
    }

    public final boolean isDownloaded(@NotNull String id) {
        // A missing flag counts as false.
        Boolean flag = downloadedFlags.get(id);
        return flag != null ? flag : false;
    }

    @NotNull
    public final Mutex getMutex(@NotNull String id) {
        // Creates an unlocked mutex the first time an id is requested and returns the same one
        // afterwards, so every caller for that id shares one lock.
        Mutex answer = mutexes.get(id);
        if (answer == null) {
            Mutex newValue = new MutexImpl(false);
            mutexes.put(id, newValue);
            answer = newValue;
        }

        return answer;
    }

    @NotNull
    public final File resolveFile(@NotNull File baseFolder, @NotNull String id) {
        return new File(baseFolder, id);
    }

    // Case-insensitive check whether value starts with one of the prefixes.
    public final boolean startsWithAny(@NotNull String value, @NotNull List<String> prefixes) {
        boolean found = false;
        int size = prefixes.size();

        // Stops at the first match. An empty list yields false, and an empty prefix string matches
        // any value.
        for (int index = 0; index < size; index++) {
            if (StringsKt.startsWith(value, prefixes.get(index), true)) {
                found = true;
                break;
            }
        }

        return found;
    }

    public MasterDataRepository(@NotNull FileStorage context, @NotNull Logger2 logger) {
        super();
        this.context = context;
        this.logger = logger;
    }

    static {
        // thumbnailSizes holds only "100", and masterDataPath joins the master-data folder to
        // master-data.json with the platform separator.
        imagePrefixes = ListHelper.listOf("img_");
        thumbnailSizes = ListHelper.listOf("100");
        masterDataPath = "master-data" + File.separator + "master-data.json";
        mutexes = new LinkedHashMap<>();
        downloadedFlags = new LinkedHashMap<>();
        masterData = new LinkedHashMap<>();
        // An unlocked mutex shared by all instances, separate from the per-id locks.
        globalMutex = new MutexImpl(false);
    }
}
