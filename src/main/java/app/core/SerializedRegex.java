package app.core;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Stores only the pattern text and flags, so the compiled Pattern is never part of the serialized
 * form.
 */
public final class SerializedRegex implements Serializable {
   private final String pattern;
   private final int flags;
   public static final SerializedRegexCompanion Companion = new SerializedRegexCompanion();
   private static final long serialVersionUID = 0L;

   public SerializedRegex(String pattern, int flags) {
      this.pattern = pattern;
      this.flags = flags;
   }

   // Replaces the serialized form with a freshly compiled regex.
   private final Object readResolve() {
      // A malformed pattern fails here, during deserialization, with PatternSyntaxException.
      Pattern compiled = Pattern.compile(this.pattern, this.flags);
      return new kotlin.text.Regex(compiled);
   }

   public final int getFlags() {
      return this.flags;
   }

   public final String getPattern() {
      return this.pattern;
   }

   // The Kotlin companion of the serialized form; it holds no members.
   public static final class SerializedRegexCompanion {
   }
}
