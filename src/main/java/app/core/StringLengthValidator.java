/*
 * A BaseValidator whose length check calls the wrapped LengthValidator and rethrows whatever it
 * throws, checked exceptions included, without wrapping.
 */
package app.core;

public final class StringLengthValidator extends BaseValidator {
    public final LengthValidator validator;

    @Override
    public final void validateLength(int i) {
        try {
            this.validator.validateStringLength(i);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public StringLengthValidator(LengthValidator lengthValidator, CharArrayPool gb) {
        super(gb);
        this.validator = lengthValidator;
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable p) throws T {
        throw (T) p;
    }
}
