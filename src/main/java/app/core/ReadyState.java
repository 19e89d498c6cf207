package app.core;

/** Model state: the vehicle model's resources are known and wait to be downloaded. */
public final class ReadyState extends ModelState {
    public final VehicleModelData model;

    public ReadyState(VehicleModelData model) {
        this.model = model;
    }
}
