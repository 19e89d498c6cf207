package app.core;

/**
 * What the quick remote-control adapter needs of its owner: the controller whose window popup a
 * WINDOW item opens.
 */
public final class RepairModeConfig {
    public final QuickPopupController popupController;

    public RepairModeConfig(QuickPopupController popupController) {
        this.popupController = popupController;
    }
}
