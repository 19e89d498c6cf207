/*
 * Walks reflective types with behaviour chosen by constructor. Mode 0 records which actual type
 * each type variable stands for in a HashMap, following generic superclasses and interfaces. Mode
 * 1 rejects any type that contains a type variable, throwing IllegalArgumentException that names
 * the token's runtime type. Mode 2 adds the raw class of every type it reaches to an
 * ObjectSetBuilder. Recursion goes through visitTypes, and source holds the mode's target: the
 * map, the token or the builder.
 */
package app.core;

import com.google.common.reflect.TypeToken;
import com.google.common.reflect.Types;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

public final class TypeResolverVisitor extends TypeWalker {
    /**
     * 0 is set by the no-arg constructor, 1 by the TypeToken constructor and 2 by the
     * ObjectSetBuilder constructor; source must match that type.
     */
    public final int mode;
    public final Object source;

    public TypeResolverVisitor() {
        super(4);
        this.mode = 0;
        this.source = new HashMap();
    }

    /**
     * Mode 0 continues into the generic superclass and interfaces so their type arguments are
     * mapped too. Mode 2 records the class, and mode 1 accepts plain classes without further work.
     */
    @Override
    public final void visitClass(Class<?> cls) {
        switch (this.mode) {
            case 0:
                visitTypes(cls.getGenericSuperclass());
                visitTypes(cls.getGenericInterfaces());
                return;
            case 1:
            default:
                return;
            case 2:
                ((ObjectSetBuilder) this.source).addToTable(cls);
                return;
        }
    }

    /**
     * Mode 1 checks the component type. Mode 2 records the matching array class of the component's
     * raw type; for example, List<String>[] adds List[].class. Mode 0 ignores generic arrays.
     */
    @Override
    public final void visitGenericArray(GenericArrayType genericArrayType) {
        switch (this.mode) {
            case 0:
            default:
                return;
            case 1:
                visitTypes(genericArrayType.getGenericComponentType());
                return;
            case 2:
                ObjectSetBuilder objectSetBuilder = (ObjectSetBuilder) this.source;
                Type genericComponentType = genericArrayType.getGenericComponentType();
                TextJoiner joiner = Types.COMMA_JOINER;
                objectSetBuilder.addToTable(Array.newInstance(TypeToken.of(genericComponentType).getRawType(), 0).getClass());
                return;
        }
    }

    @Override
    public final void visitParameterized(ParameterizedType parameterizedType) {
        switch (this.mode) {
            case 0:
                Class cls = (Class) parameterizedType.getRawType();
                TypeVariable[] typeParameters = cls.getTypeParameters();
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // Each type parameter must pair with exactly one actual argument; a mismatch
                // throws IllegalStateException.
                if (typeParameters.length != actualTypeArguments.length) {
                    throw new IllegalStateException();
                }
                for (int i = 0; i < typeParameters.length; i++) {
                    TypeVariableKey typeVariableKey = new TypeVariableKey(typeParameters[i]);
                    Type type = actualTypeArguments[i];
                    Map map = (Map) this.source;
                    // A variable that is already mapped keeps its first mapping.
                    if (!map.containsKey(typeVariableKey)) {
                        Type type2 = type;
                        // Follows the chain of mappings starting at the new argument. A
                        // non-variable type ends the chain because its lookup key is null; for
                        // example, key T with argument String stores T to String.
                        while (true) {
                            if (type2 == null) {
                                map.put(typeVariableKey, type);
                                break;
                            }
                            // The chain leads back to this variable: drop the chain instead of recording it.
                            if ((type2 instanceof TypeVariable) && typeVariableKey.equalsTypeVariable((TypeVariable) type2)) {
                                // Removes the chain starting at the argument. For example, with T
                                // mapped to U, a new mapping of U to T removes T and leaves U
                                // unmapped.
                                while (type != null) {
                                    Object obj = type;
                                    type = (Type) map.remove(obj instanceof TypeVariable ? new TypeVariableKey((TypeVariable) obj) : null);
                                }
                                break;
                            }
                            type2 = (Type) map.get((type2 instanceof TypeVariable ? new TypeVariableKey((TypeVariable) type2) : null));
                        }
                    }
                }
                // Visiting the raw class next maps the type arguments of its own supertypes, and
                // the owner type gets the same treatment.
                visitTypes(cls);
                visitTypes(parameterizedType.getOwnerType());
                return;
            case 1:
                // In mode 1, every type argument and the owner are checked; mode 2 records only
                // the raw class and does not descend into arguments.
                visitTypes(parameterizedType.getActualTypeArguments());
                visitTypes(parameterizedType.getOwnerType());
                return;
            default:
                ((ObjectSetBuilder) this.source).addToTable((Class) parameterizedType.getRawType());
                return;
        }
    }

    /**
     * Modes 0 and 2 continue into the declared bounds, so in mode 2 T extends Number adds Number.
     * Mode 1 throws as soon as any type variable is found.
     */
    @Override
    public final void visitTypeVariable(TypeVariable<?> typeVariable) {
        switch (this.mode) {
            case 0:
                visitTypes(typeVariable.getBounds());
                return;
            case 1:
                TypeToken typeToken = (TypeToken) this.source;
                String valueOf = String.valueOf(typeToken.runtimeType);
                throw new IllegalArgumentException(new StringBuilder(valueOf.length() + 58).append(valueOf).append("contains a type variable and is not safe for the operation").toString());
            default:
                visitTypes(typeVariable.getBounds());
                return;
        }
    }

    /**
     * Mode 1 checks both lower and upper bounds; the other modes follow only the upper bounds.
     */
    @Override
    public final void visitWildcard(WildcardType wildcardType) {
        switch (this.mode) {
            case 0:
                visitTypes(wildcardType.getUpperBounds());
                return;
            case 1:
                visitTypes(wildcardType.getLowerBounds());
                visitTypes(wildcardType.getUpperBounds());
                return;
            default:
                visitTypes(wildcardType.getUpperBounds());
                return;
        }
    }

    /**
     * Mode 1: the token supplies the runtime type named in the error message.
     */
    public TypeResolverVisitor(TypeToken typeToken) {
        super(4);
        this.mode = 1;
        this.source = typeToken;
    }

    /**
     * Mode 2: each raw class found is added to this builder.
     */
    public TypeResolverVisitor(ObjectSetBuilder objectSetBuilder) {
        super(4);
        this.mode = 2;
        this.source = objectSetBuilder;
    }
}
