/*
 * Empty final subclass of ComponentBase that adds no members.
 */
package app.core;

public final class DefaultVehiclePurchase extends ComponentBase {
}
