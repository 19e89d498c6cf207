/*
 * Holds the jackson-core library version as a Version object, parsed once when the class loads.
 */
package app.core;

public abstract class JacksonCoreVersion
{
    public final static Version JACKSON_CORE_VERSION;
    static {
        // Splits the version string into major, minor, patch and snapshot parts
        String[] parts = VersionParser.SEPARATOR.split("2.18.2");
        // Missing minor or patch parts default to 0, and a missing fourth part leaves the snapshot
        // info null.
        Version version;
        version = new Version(VersionParser.parsePart(parts[0]),
                parts.length > 1 ? VersionParser.parsePart(parts[1]) : 0,
                parts.length > 2 ? VersionParser.parsePart(parts[2]) : 0,
                parts.length > 3 ? parts[3] : null,
                "com.fasterxml.jackson.core", "jackson-core"
        );
        JACKSON_CORE_VERSION = version;
    }
}
