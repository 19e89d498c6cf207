package app.core;

/**
 * Function of three arguments that TabPageIndex keeps for the child tabs: (context, primary index,
 * child index) to the child tab's view, or null when there is none.
 */
public interface PageKeeperFunction {
    Object invoke(Object context, Object primaryIndex, Object childIndex);
}
