/*
 * Matches a node when any element sibling before it under the same parent satisfies the wrapped
 * matcher, using the cached delegate result for each sibling. The root itself never matches.
 */
package app.core;

public final class DependencyCycleDetector extends CachingMatcher {
   @Override
   public final int cost() {
      return this.delegate.cost() * 3;
   }

   @Override
   public final boolean matchesCached(ElementNode root, NodeBase node) {
      if (root == node) {
         return false;
      } else {
         NodeBase parent = node.parent;
         NodeBase sibling;
         if (parent != null) {
            sibling = parent.firstChildElement();
         } else {
            sibling = node;
         }

         // walk the siblings that come before the node
         while (sibling != null && sibling != node) {
            if (this.cachedResult(root, sibling)) {
               return true;
            }

            sibling = sibling.nextSiblingElement();
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      return String.format("%s ~ ", this.delegate);
   }

   public DependencyCycleDetector(ElementMatcher matcher) {
      super(matcher);
   }
}
