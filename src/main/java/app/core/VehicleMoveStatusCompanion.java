package app.core;

/** Companion object of VehicleMoveStatus; it holds no members (callers search values() themselves). */
public final class VehicleMoveStatusCompanion {
}
