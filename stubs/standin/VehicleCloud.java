/*
 * Stand-in for the vehicle cloud's vehicle list, status and remote control (vcam vehicles, vctrl, the app's vehicle queries): a plain stand-in that commands no car. Routes added to the StandInServer of this folder.
 */
package standin;

final class VehicleCloud {
    private VehicleCloud() {
    }

    static void register(StandInServer server) {
    }
}
