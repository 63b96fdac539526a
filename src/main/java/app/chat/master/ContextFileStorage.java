/*
 * Gives the FileStorage interface an Android Context backing. Folders resolve under the app's
 * external documents directory and are created on demand. Assets open through the Context's asset
 * manager.
 */
package app.chat.master;

import android.content.Context;
import android.os.Environment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ContextFileStorage implements FileStorage {
    public final Context context;
    public ContextFileStorage(Context context) {
        this.context = context;
    }

    @Override
    @Nullable
    public File getFolder(@NotNull String folderName) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), folderName);
        if (!folder.exists()) {
            boolean created = folder.mkdirs();
            // A folder that is missing and cannot be created by mkdirs yields null, so callers of
            // getFolder must handle null.
            if (!created) return null;
        }
        return folder;
    }

    @Override
    @Nullable
    public InputStream openAsset(@NotNull String fileName) throws IOException {
        // The stream comes straight from the asset manager and the caller must close it; a missing
        // asset surfaces as the IOException rather than null.
        return context.getAssets().open(fileName);
    }
}
