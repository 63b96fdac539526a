/*
 * The abstraction the master data code uses for local files: getFolder hands back a named folder
 * or null, and openAsset opens a bundled asset stream, possibly throwing IOException.
 */
package app.chat.master;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface FileStorage {
    @Nullable
    File getFolder(@NotNull String folderName);

    @Nullable
    InputStream openAsset(@NotNull String fileName) throws IOException;
}
