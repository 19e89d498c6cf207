package app.core;

public final class ParamLookup implements NamedResolverProvider {
   public final NamedResolverRegistry source;

   public ParamLookup(NamedResolverRegistry source) {
      this.source = source;
   }

   @Override
   public final NamedResolver get(String name) {
      // Plain delegation: whatever the registry returns for the name, including null, is returned
      // unchanged.
      return this.source.get(name);
   }
}
