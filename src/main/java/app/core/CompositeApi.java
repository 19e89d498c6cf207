/*
 * Joins PrimaryContract and SecondaryContract into one interface and exposes the companion
 * singleton as defaultValue.
 */
package app.core;

public interface CompositeApi extends PrimaryContract, SecondaryContract {
    CompositeApiCompanion defaultValue = CompositeApiCompanion.INSTANCE;
}
