/*
 * Holds two shared NameOptions built from fixed names, plus five public fields that stay null
 * until assigned.
 */
package app.core;

public final class ExploreKeys {
    public static final NameOptions efKey = NameOptions.of("ef");
    public static final NameOptions nmvKey = NameOptions.of("nm", "v");
    public InterpolatorFactory carInfo;
    public ShadowSource settingsA;
    public ShadowSource settingsB;
    public ShadowSource settingsC;
    public ShadowSource settingsD;
}
