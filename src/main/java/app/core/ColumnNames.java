/*
 * Holds the fixed set of JSON key names that a Lottie JsonReader matches field names against.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public
abstract
class	ColumnNames
      {

	public static final JsonReader.Options columnNames = JsonReader.Options.of(
		"nm",
		"p",
		"s",
		"hd",
		"d");

	}
