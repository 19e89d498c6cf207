/*
 * Wrapper registry that answers every name lookup by asking its source registry.
 */
package app.core;

public final class ParamLookup implements SectionRegistry {
   public final SectionRegistry source;

   public ParamLookup(SectionRegistry source) {
      this.source = source;
   }

   @Override
   public final NamedResolver get(String name) {
      return this.source.get(name);
   }
}
