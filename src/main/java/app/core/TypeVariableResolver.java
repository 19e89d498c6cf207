/*
 * Type variable resolution step that leaves unchanged any variable declared by the same generic
 * declaration as the stored variable. Every other variable is handed, with the same resolver
 * argument, to the fallback key.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeVariableResolver extends PropertyKey {
   public final TypeVariable variable;
   public final PropertyKey fallback;

   public TypeVariableResolver(TypeVariable variable, PropertyKey fallback) {
      super(16);
      this.variable = variable;
      this.fallback = fallback;
   }

   @Override
   public final Type resolveTypeVariable(TypeVariable variable, TypeVariableResolver resolver) {
      // a variable of the declaration being resolved is left as it is
      if (variable.getGenericDeclaration().equals(this.variable.getGenericDeclaration())) {
         return variable;
      } else {
         return this.fallback.resolveTypeVariable(variable, resolver);
      }
   }
}
