/*
 * Value class holding two final lists, explicit bucket boundaries and attributes, with field-based
 * equality, a hash that agrees with it, and a readable string form.
 */
package app.core;

import java.util.List;

public final class Advice {
  public final List explicitBucketBoundaries,
      attributes;

  public Advice(List explicitBucketBoundaries, List attributes) {
    this.explicitBucketBoundaries = explicitBucketBoundaries;
    this.attributes = attributes;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Advice) {
      Advice that = (Advice) obj;
      // Each field is compared null-safely, so two instances whose lists are both null are equal.
      return (this.explicitBucketBoundaries == null ? that.explicitBucketBoundaries == null : this.explicitBucketBoundaries.equals(that.explicitBucketBoundaries))
          && (this.attributes == null ? that.attributes == null : this.attributes.equals(that.attributes));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash (0 for
    // null), so equal instances always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.explicitBucketBoundaries == null) ? 0 : this.explicitBucketBoundaries.hashCode();
    h$ *= 1000003;
    h$ ^= (this.attributes == null) ? 0 : this.attributes.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // The builder, the attributes list and the closing brace are handed to
    // MessageFormatting.formatList to finish the text.
    return MessageFormatting.formatList(new StringBuilder("Advice{explicitBucketBoundaries=").append(explicitBucketBoundaries).append(", attributes="), attributes, "}");
  }
}
