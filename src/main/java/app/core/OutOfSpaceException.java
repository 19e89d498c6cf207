/*
 * IOException reporting that a CodedOutputStream writing into a fixed byte array had no room left.
 * Every constructor starts the message with the same fixed sentence, optionally followed by a
 * description, and can carry a cause.
 */
package app.core;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
   private static final long serialVersionUID = -6947486886997889499L;
   private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

   public OutOfSpaceException() {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.");
   }

   public OutOfSpaceException(String description) {
      // The description is appended after a colon and a space, e.g. "...ran out of space.:
      // detail".
      super(StringFormatter.concatStrings("CodedOutputStream was writing to a flat byte array and ran out of space.: ", description));
   }

   public OutOfSpaceException(Throwable cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public OutOfSpaceException(String description, Throwable cause) {
      super(StringFormatter.concatStrings("CodedOutputStream was writing to a flat byte array and ran out of space.: ", description), cause);
   }
}
