package app.core;

/** Companion object of SeatFragment; it holds no members. */
public final class SeatFragmentCompanion {
}
