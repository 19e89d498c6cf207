package app.core;

/** What the vehicle-control page holds of the page that hosts it (MixFragmentHolder). */
public interface VehicleControlMainListener {
}
