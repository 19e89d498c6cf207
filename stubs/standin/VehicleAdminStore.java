/*
 * Stand-in (part of VehicleAdmin): the vehicles that the administration routes change, looked up in the vehicle
 * cloud's store (VehicleCloud). Unbinding leaves the car in the cloud with no owner; binding gives it one again.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class VehicleAdminStore {
    private VehicleAdminStore() {
    }

    /** The car by its vehicle id or VIN, bound or not. */
    static JsonObject vehicle(String idOrVin) {
        return VehicleCloud.vehicle(idOrVin);
    }

    static boolean isOwner(JsonObject car, String userId) {
        return car != null && VehicleCloud.ownerOf(car, userId);
    }

    static boolean isBound(JsonObject car) {
        return car.has("ownerId") && !car.get("ownerId").isJsonNull();
    }

    /** Binds the car to the user (null: unbinds it, and its authorisations end). */
    static void setOwner(JsonObject car, String userId) {
        synchronized (VehicleCloud.class) {
            if (userId == null) {
                car.add("ownerId", JsonNull.INSTANCE);
                car.add("authorizations", new JsonArray());
            } else {
                car.addProperty("ownerId", userId);
            }
        }
    }
}
