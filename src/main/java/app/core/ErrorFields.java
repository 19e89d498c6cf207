/*
 * Declares the message and code field keys, each built once through FieldKey.of when the class
 * loads.
 */
package app.core;

public abstract class ErrorFields {

	    public static final FieldKey message;
	    public static final FieldKey code;

		static {
				message = FieldKey.of(2, 18, "message");
				code = FieldKey.of(3, 24, "code");
			}

	}
