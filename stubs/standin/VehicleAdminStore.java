/*
 * Stand-in (part of VehicleAdmin): the vehicles that the administration routes change, looked up in the vehicle
 * cloud's store (VehicleCloud). Unbinding leaves the car in the cloud with no owner; binding gives it one again.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class VehicleAdminStore {
    private static final Map<Long, JsonObject> VEHICLES = new LinkedHashMap<>();

    static {
        VEHICLES.put(1001L, car(1001, "LQKTEST0000000001", "粤A12345", "10001"));
        VEHICLES.put(1002L, car(1002, "LQKTEST0000000002", "粤B67890", "10002"));
    }

    private VehicleAdminStore() {
    }

    private static JsonObject car(long id, String vin, String plate, String owner) {
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vehicleId", id);
        vehicle.addProperty("vin", vin);
        vehicle.addProperty("plateNo", plate);
        vehicle.addProperty("brandCode", "mhero");
        vehicle.addProperty("ownerId", owner);
        vehicle.add("authorizations", new JsonArray());
        return vehicle;
    }

    /** The car by its vehicle id or VIN, bound or not. */
    static synchronized JsonObject vehicle(String idOrVin) {
        for (JsonObject car : VEHICLES.values()) {
            if (idOrVin.equals(car.get("vehicleId").getAsString()) || idOrVin.equals(car.get("vin").getAsString())) {
                return car;
            }
        }
        return null;
    }

    static boolean isOwner(JsonObject car, String userId) {
        return car != null && userId != null && car.has("ownerId") && !car.get("ownerId").isJsonNull()
                && userId.equals(car.get("ownerId").getAsString());
    }

    static boolean isBound(JsonObject car) {
        return car.has("ownerId") && !car.get("ownerId").isJsonNull();
    }

    /** Binds the car to the user (null: unbinds it, and its authorisations end). */
    static synchronized void setOwner(JsonObject car, String userId) {
        if (userId == null) {
            car.add("ownerId", com.google.gson.JsonNull.INSTANCE);
            car.add("authorizations", new JsonArray());
        } else {
            car.addProperty("ownerId", userId);
        }
    }
}
