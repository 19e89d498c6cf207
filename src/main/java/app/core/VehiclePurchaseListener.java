package app.core;

/** What the under-purchase page holds of the page that hosts it (MixFragmentHolder). */
public interface VehiclePurchaseListener {
}
