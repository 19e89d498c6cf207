/*
 * Stand-in for the vehicle cloud's administration services (vcam alias, plate, unbind and authorizations, vota OTA, odx remote diagnosis, ivm disk health, vehicle binding): a plain stand-in that commands no car. Routes added to the StandInServer of this folder.
 */
package standin;

final class VehicleAdmin {
    private VehicleAdmin() {
    }

    static void register(StandInServer server) {
    }
}
