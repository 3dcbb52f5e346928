package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the registered {@link ModelLoaderFactory} entries and builds
 * {@link ModelLoader}s for a model class and data class.
 */
public class ModelLoaderRegistry {
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

    /**
     * Order decides lookup order: entries added with append false are consulted before earlier
     * ones.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Entries whose factory is currently building, held so that a factory asking this registry for
     * loaders does not recurse into itself.
     */
    public final Set<Entry<?, ?>> activeEntries = new HashSet<>();

    public final MultiModelLoaderFactory factory;

    public final Pools.Pool<List<Throwable>> listPool;

    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // This loader handles no model and builds no data, so the cast fits any type pair.
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting()
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool, @NonNull MultiModelLoaderFactory factory) {
        listPool = throwableListPool;
        this.factory = factory;
    }

    public final <Model, Data> void addEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // append true adds at the end; false puts the entry first. This method takes no lock; its
        // caller here holds the registry lock.
        entries.add(append ? entries.size() : 0, entry);
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        addEntry(modelClass, dataClass, factory, /* append= */ true);
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull Entry<?, ?> entry) {
        // A factory must not return null.
        return ArrayCopies.checkNotNull((ModelLoader<Model, Data>) entry.factory.build(this));
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoader(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders.
                if (activeEntries.contains(entry)) {
                    // A matching entry may be skipped because it is already being built further up
                    // the stack. That case returns the empty loader instead of throwing.
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handlesModelAndData(modelClass, dataClass)) {
                    // synchronized is reentrant, so the factory's build may call back into this
                    // registry on the same thread.
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Data>buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            if (loaders.size() > 1) {
                // Several matches are combined into one loader, in entry order.
                return factory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                return emptyModelLoader();
            } else {
                // Thrown only when no entry matched and none was skipped.
                throw new Exceptions.NoModelLoaderException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // A failure mid-build would otherwise leave entries marked active, and later lookups
            // would skip them.
            activeEntries.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders.
                if (activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    activeEntries.add(entry);
                    loaders.add(this.<Model, Object>buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }
            // May be empty; unlike getModelLoader, no match does not throw.
            return loaders;
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // Each data class appears once, in registration order.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public static class MultiModelLoaderFactory {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>(modelLoaders, throwableListPool);
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            // Matches subclasses too: an entry for Object handles a String model.
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean handlesModelAndData(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }

        @Nullable
        @Override
        public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
            return null;
        }
    }
}
