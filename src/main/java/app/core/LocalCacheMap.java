package app.core;

/**
 * Holds the value reference that a cache entry starts with before any value is loaded.
 */
public final class LocalCacheMap {
    /**
     * The placeholder of an entry with no value yet: inactive, not loading, empty and weightless;
     * there is nothing for it to load.
     */
    public static final Loadable UNSET = new Loadable() {
        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public Object peek() {
            return null;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public int getWeight() {
            return 0;
        }

        @Override
        public void load() {
        }
    };

    private LocalCacheMap() {
    }
}
