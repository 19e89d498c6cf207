package app.core;

public abstract class ErrorFields {

	    /**
	     * Field number, tag and name for error messages.
	     */
	    public static final FieldKey messageField;
	    public static final FieldKey codeField;

		static {
				messageField = FieldKey.of(2, 18, "message");
				codeField = FieldKey.of(3, 24, "code");
			}

	}
