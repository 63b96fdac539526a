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

import coroutines.core.l0;
import coroutines.core.z;

import app.logging.Logger2;

import x1.n.b.p;

public final class FileStatePersistence<S> implements StatePersistence<S>, z {

    public final v.h.c.k gson;
    public final Logger2 logger;
    public final Context context;
    public final String folderName;
    public final String fileName;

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
        v.h.c.b0.o excluder = v.h.c.b0.o.j;
        v.h.c.w longSerialization = v.h.c.w.DEFAULT;
        v.h.c.d fieldNaming = v.h.c.d.IDENTITY;
        HashMap creators = new HashMap<>();
        ArrayList<v.h.c.z> factories = new ArrayList<>();
        ArrayList<v.h.c.z> hierarchyFactories = new ArrayList<>();
        ArrayList<v.h.c.z> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<v.h.c.z> reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        this.gson = new v.h.c.k(excluder, fieldNaming, creators, false, false, false, true, false, false, false,
                longSerialization, null, 2, 2, factories, hierarchyFactories, allFactories);
    }

    @Override
    public void save(S state, final Class<S> stateClass) {
        long start = System.currentTimeMillis();
        logger.logDebug("Starting state serialization " + stateClass.getSimpleName());

        String serialized = null;

        try {
            serialized = gson.i(state, stateClass);
        } catch (Throwable ex) {
            logger.logErrorWithMessage(ex, "Error while serializing state");
        }

        long spent = System.currentTimeMillis() - start;
        logger.logDebug("Ending state serialization " + stateClass.getSimpleName() + ", elapsed time = " + spent + " ms");

        if (serialized == null) {
            return;
        }

        final String json = serialized;

        /** Coroutine body that writes the serialized state to the state file. */
        final class StoreStateTask extends x1.k.k.a.h implements p<z, x1.k.d<? super x1.h>, Object> {

            public z scope;

            StoreStateTask(x1.k.d completion) {
                super(2, completion);
            }

            @Override
            public final Object f(z scope, x1.k.d<? super x1.h> completion) {
                StoreStateTask task = new StoreStateTask(completion);
                task.scope = scope;
                return task.k(x1.h.a);
            }

            @Override
            public final x1.k.d<x1.h> a(Object obj, x1.k.d<?> completion) {
                StoreStateTask task = new StoreStateTask(completion);
                task.scope = (z) obj;
                return (x1.k.d<x1.h>) (x1.k.d) task;
            }

            @Override
            public final Object k(Object obj) {
                v.k.a.a.a.c.x0(obj);

                FileStatePersistence.this.logger.logDebug("Starting state storage " + stateClass.getSimpleName());
                final Class<S> clsType = stateClass;
                long start = System.currentTimeMillis();

                synchronized (FileStatePersistence.this) {
                    OutputStreamWriter outw = null;
                    File file;

                    try {
                        File folder = FileStatePersistence.this.getFile(folderName);

                        if (folder == null) {
                            logger.logDebug("Error while storing state: folder not found");
                        } else {

                            file = new File(folder, fileName);
                            boolean result = true;

                            if (!file.exists()) {
                                folder.mkdirs();
                                result = file.createNewFile();
                            }

                            if (result) {

                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                outw = new OutputStreamWriter(fileOutputStream, "UTF-8");

                                outw.write(json);
                            } else {
                                logger.logDebug("Error while storing state: file not valid");
                            }
                        }

                    } catch (Throwable ex) {
                        logger.logErrorWithMessage(ex, "Error while storing state");
                    } finally {
                        if (outw != null) {
                            try {
                                outw.close();
                            } catch (IOException ex) {
                                // ignore
                            }
                        }
                    }
                }

                long spent = System.currentTimeMillis() - start;
                logger.logDebug("Ending state storage " + clsType.getSimpleName()  + ", elapsed time = " + spent + " ms");

                return x1.h.a;
            }
        }

        v.k.a.a.a.c.V(this, l0.b_4, null, new StoreStateTask(null), 2, null);
    }

    @Override
    public S load(final Class<S> stateClass) {
        logger.logDebug("Starting state load " + stateClass.getSimpleName());
        long start = System.currentTimeMillis();

        File file;
        S state;

        synchronized (this) {
            File folder = getFile(folderName);
            InputStreamReader inr = null;

            if (folder != null) {

                try {

                    file = new File(folder, fileName);

                    if (file.exists()) {

                        FileInputStream fileInputStream = new FileInputStream(file);
                        inr = new InputStreamReader(fileInputStream, "UTF-8");
                        v.h.c.d0.a jsonReader = new v.h.c.d0.a(inr);
                        jsonReader.f = gson.j;

                        Object parsed = gson.c(jsonReader, stateClass);
                        v.h.c.k.a(parsed, jsonReader);
                        state = v.h.a.d.d.p.f.l0(stateClass).cast(parsed);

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
                return null;
            }
        }

        long spent = System.currentTimeMillis() - start;
        logger.logDebug("Ending state load " + stateClass.getSimpleName() + ", elapsed time = " + spent + " ms");

        return state;
    }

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

    @Override
    public x1.k.f f() {
        return l0.a();
    }
}
