/*
 * Immutable holder that pairs a key class and a value class with a BindingCodec.
 */
package app.core;

public final class TypeBinding {
  public final Class keyClass;
  public final Class valueClass;
  public final BindingCodec codec;

  public TypeBinding(
      final Class keyClass,
      final Class valueClass,
      final BindingCodec codec) {
    this.keyClass = keyClass;
    this.valueClass = valueClass;
    this.codec = codec;
  }
}
