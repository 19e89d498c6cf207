package app.core

/** A failed argument or state check of CoreUtils' require helpers. */
class PreconditionException(message: String?) : IllegalArgumentException(message)
