/*
 * Adapts a MetadataResolver to Resolver by forwarding each lookup name to resolve.
 */
package app.core;

public final class DelegatingLookup implements Resolver {
   public final MetadataResolver delegate;

   public DelegatingLookup(MetadataResolver delegate) {
      this.delegate = delegate;
   }

   @Override
   public final ResolvedValue lookup(String name) {
      return this.delegate.resolve(name);
   }
}
