package app.core;

import java.util.List;

/** The shared read-only empty list: Kotlin's own empty list. */
public final class EmptyCityList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyCityList() {
    }
}
