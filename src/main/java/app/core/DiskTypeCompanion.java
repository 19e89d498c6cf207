package app.core;

/**
 * The companion of DiskType: the disk kinds hold their labels themselves, so it has no members.
 */
public final class DiskTypeCompanion {
}
