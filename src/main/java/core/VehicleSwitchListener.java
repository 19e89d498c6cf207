package core;

/**
 * What a page hands to its toolbar's vehicle switch; the switch's item click reads it back to
 * tell the pages apart (ListItemClickListener kind 0 the explore tab, other kinds the vehicle tab).
 */
public interface VehicleSwitchListener {
}
