/*
 * Supplies the parent and child edges that DependencyGraphSorter walks over a type hierarchy. The
 * parent is the superclass and the children are the directly implemented interfaces. The kind
 * chosen at construction decides whether nodes are Guava TypeTokens or plain Class objects, and
 * every method casts the node accordingly.
 */
package app.core;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two kinds of DependencyGraphSorter nodes: kind 0 sorts TypeTokens (generic types, with the
 * supertypes resolved against the token), any other kind sorts raw classes.
 */
public final class SorterVariant extends DependencyGraphSorter {
    public final int kind;

    public SorterVariant(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getParent(Object node) {
        // For a token such as TypeToken of ArrayList<String>, resolving the generic superclass
        // against the token yields AbstractList<String> rather than AbstractList<E>.
        if (kind == 0) {
            TypeToken token = (TypeToken) node;
            Type superclass = token.getRawType().getGenericSuperclass();
            // Interfaces and Object have no generic superclass, so null ends the parent chain
            // here.
            return superclass == null ? null : token.resolveType(superclass);
        }
        // Class.getSuperclass is null for interfaces, Object and primitives, which also ends the
        // chain.
        return ((Class) node).getSuperclass();
    }

    @Override
    public Iterable getChildren(Object node) {
        if (kind == 0) {
            TypeToken token = (TypeToken) node;
            List<TypeToken> interfaces = new ArrayList<>();
            // Only the directly declared interfaces are listed; inherited ones are reached by
            // walking the parents.
            for (Type type : token.getRawType().getGenericInterfaces()) {
                interfaces.add(token.resolveType(type));
            }
            return interfaces;
        }
        return Arrays.asList(((Class) node).getInterfaces());
    }

    @Override
    public Class getNodeType(Object node) {
        // Both kinds report the erased class, so a graph of tokens is keyed by raw type.
        return kind == 0 ? ((TypeToken) node).getRawType() : (Class) node;
    }
}
