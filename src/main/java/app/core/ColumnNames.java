package app.core;

public
abstract
class	ColumnNames
      {

	/**
	 * Short JSON field names, read in this order.
	 */
	public static final JsonOptions columnNames = JsonOptions.of(
		"nm",
		"p",
		"s",
		"hd",
		"d");

	}
