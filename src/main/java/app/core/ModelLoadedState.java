package app.core;

/** Model state: the vehicle model's resources are already downloaded and can be shown. */
public final class ModelLoadedState extends ModelState {
    public final VehicleModelData model;

    public ModelLoadedState(VehicleModelData model) {
        this.model = model;
    }
}
