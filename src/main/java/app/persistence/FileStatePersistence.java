/*
 * Saves and loads a state object as JSON in one file under a folder of the app's external
 * Documents directory. save serializes on the calling thread and then launches a coroutine on the
 * IO dispatcher to write the text, while load reads and parses synchronously. Both file accesses
 * lock on the instance, so a load does not overlap a write from this instance. A sequence counter
 * lets a write that runs late be skipped once a newer one has begun. getFile supplies the folder
 * for both paths.
 */
package app.persistence;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.logging.Logger2;

import kotlin.jvm.functions.Function2;

public final class FileStatePersistence<S> implements StatePersistence<S>, CoroutineScope {

    public final com.google.gson.Gson gson;
    public final Logger2 logger;
    public final Context context;
    public final String folderName;
    public final String fileName;

    /**
     * Numbers each save call; it is incremented before the launch, so a higher number means a
     * later call.
     */
    private final java.util.concurrent.atomic.AtomicLong saveSequence = new java.util.concurrent.atomic.AtomicLong();
    /**
     * Highest sequence number whose write has begun; read and written only inside blocks
     * synchronized on this instance.
     */
    private long writtenSequence;

    public FileStatePersistence(
            @NonNull Logger2 logger,
            @NonNull Context context,
            @NonNull String folderName,
            @NonNull String fileName) {
        this.logger = logger;
        this.context = context;
        this.folderName = folderName;
        this.fileName = fileName;

        // JSON mapper with identity field naming and no custom type adapters
        com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
        com.google.gson.LongSerializationPolicy longSerialization = com.google.gson.LongSerializationPolicy.DEFAULT;
        com.google.gson.FieldNamingPolicy fieldNaming = com.google.gson.FieldNamingPolicy.IDENTITY;
        HashMap creators = new HashMap<>();
        ArrayList<com.google.gson.TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<com.google.gson.TypeAdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<com.google.gson.TypeAdapterFactory> reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // Both save and load go through this Gson instance built with its default settings.
        this.gson = new com.google.gson.Gson();
    }

    @Override
    public void save(S state, final Class<S> stateClass) {
        long start = System.currentTimeMillis();
        logger.logDebug("Starting state serialization " + stateClass.getSimpleName());

        // Stays null when toJson throws, which ends save before any write is scheduled.
        String serialized = null;

        try {
            serialized = gson.toJson(state, stateClass);
        } catch (Throwable ex) {
            logger.logErrorWithMessage(ex, "Error while serializing state");
        }

        long spent = System.currentTimeMillis() - start;
        logger.logDebug("Ending state serialization " + stateClass.getSimpleName() + ", elapsed time = " + spent + " ms");

        if (serialized == null) {
            return;
        }

        // Serializing here, before the launch, fixes the JSON at call time, so a caller may change
        // the state object right after save returns without affecting the pending write.
        final String json = serialized;
        final long seq = saveSequence.incrementAndGet();

        /** Coroutine body that writes the serialized state to the state file. */
        final class StoreStateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

            public CoroutineScope scope;

            StoreStateTask(kotlin.coroutines.Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
                // invoke and create each make a new task on the given continuation and bind it to
                // the scope; invoke also runs the body right away.
                StoreStateTask task = new StoreStateTask(completion);
                task.scope = scope;
                return task.invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
                StoreStateTask task = new StoreStateTask(completion);
                task.scope = (CoroutineScope) obj;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) task;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure instead of running the
                // write.
                kotlin.ResultKt.throwOnFailure(obj);

                FileStatePersistence.this.logger.logDebug("Starting state storage " + stateClass.getSimpleName());
                final Class<S> clsType = stateClass;
                long start = System.currentTimeMillis();

                synchronized (FileStatePersistence.this) {
                    // Skips a stale write: if saves 1 and 2 are launched and task 2 runs first,
                    // writtenSequence becomes 2, and task 1 then returns here without touching the
                    // file.
                    if (seq < writtenSequence) {
                        return kotlin.Unit.INSTANCE;
                    }
                    writtenSequence = seq;
                    OutputStreamWriter outw = null;
                    File file;

                    try {
                        File folder = FileStatePersistence.this.getFile(folderName);

                        // A null folder means getFile could not create it; the state is then
                        // dropped with only a debug message.
                        if (folder == null) {
                            logger.logDebug("Error while storing state: folder not found");
                        } else {

                            file = new File(folder, fileName);
                            boolean result = true;

                            // A missing file is created first, with mkdirs for its folder; if
                            // createNewFile returns false, the write is abandoned with the
                            // file-not-valid message.
                            if (!file.exists()) {
                                folder.mkdirs();
                                result = file.createNewFile();
                            }

                            if (result) {

                                // FileOutputStream opened this way truncates the file, so the new
                                // JSON replaces the old contents rather than being appended.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                outw = new OutputStreamWriter(fileOutputStream, "UTF-8");

                                outw.write(json);
                            } else {
                                logger.logDebug("Error while storing state: file not valid");
                            }
                        }

                    } catch (Throwable ex) {
                        // Write failures are logged and not rethrown; the caller of save has
                        // already returned by then.
                        logger.logErrorWithMessage(ex, "Error while storing state");
                    } finally {
                        if (outw != null) {
                            try {
                                // Closing also flushes the buffered JSON to the file; an
                                // IOException from close is dropped.
                                outw.close();
                            } catch (IOException ex) {
                                // ignore
                            }
                        }
                    }
                }

                long spent = System.currentTimeMillis() - start;
                logger.logDebug("Ending state storage " + clsType.getSimpleName()  + ", elapsed time = " + spent + " ms");

                return kotlin.Unit.INSTANCE;
            }
        }

        // The scope's own context is the main dispatcher, but the explicit Dispatchers.getIO()
        // argument runs the file write on the IO pool.
        kotlinx.coroutines.BuildersKt.launch(this, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StoreStateTask(null));
    }

    @Override
    public S load(final Class<S> stateClass) {
        logger.logDebug("Starting state load " + stateClass.getSimpleName());
        long start = System.currentTimeMillis();

        File file;
        S state;

        // Locking on the same monitor as the write task makes a load wait for any write in
        // progress instead of reading half-written JSON.
        synchronized (this) {
            File folder = getFile(folderName);
            InputStreamReader inr = null;

            if (folder != null) {

                try {

                    file = new File(folder, fileName);

                    // A missing file yields null, the same result as a read or parse failure, so
                    // callers cannot tell these cases apart.
                    if (file.exists()) {

                        FileInputStream fileInputStream = new FileInputStream(file);
                        inr = new InputStreamReader(fileInputStream, "UTF-8");
                        state = gson.fromJson(inr, stateClass);

                    } else {
                        state = null;
                    }

                } catch (Throwable ex) {
                    logger.logErrorWithMessage(ex, "Error while loading state");
                    state = null;
                } finally {
                    if (inr != null) {
                        try {
                            inr.close();
                        } catch (IOException ex) {
                            // ignore
                        }
                    }
                }
            } else {
                // Returns null without the ending log line when the folder is unavailable.
                return null;
            }
        }

        long spent = System.currentTimeMillis() - start;
        logger.logDebug("Ending state load " + stateClass.getSimpleName() + ", elapsed time = " + spent + " ms");

        return state;
    }

    /**
     * Resolves folderName inside the app's external Documents directory and creates only that last
     * directory level with mkdir; returns null when the folder does not exist and cannot be
     * created.
     */
    public final File getFile(String folderName) {
        File folder = new File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), folderName
        );

        if (!folder.exists()) {
            if (!folder.mkdir()) {
                return null;
            }
        }
        return folder;
    }

    /**
     * Main dispatcher context for this scope; save overrides the dispatcher for each launch.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
