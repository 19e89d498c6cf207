/*
 * Pretty-printing visitor for a jsoup-style node tree that decides where indentation goes around
 * block and inline content. Each print hook asks needsSpace whether to indent before its node, and
 * needsSpace relies on isBlockElement, which classifies elements by tag option bits.
 * preserveWhitespace is the shared state: it turns on inside elements whose tag has option 64, and
 * while on it suppresses every indent and leaves text flags at 0.
 */
package app.core;

import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;

/**
 * 处理内联标签空格的访问者
 */
public class InlineWhitespaceFilter extends MultiTypeHolder {
   public boolean preserveWhitespace = false;

   public InlineWhitespaceFilter(NodeBase root, TextAppendable out, OutputOptions settings) {
      super(root, 19, out, settings);
      NodeBase node = root;
      // Walks up from the root, so printing a subtree that sits inside an option-64 element starts
      // with whitespace preserved.
      while(node != null) {
         if (node instanceof ElementNode && ((ElementNode)node).tag.is(64)) {
            preserveWhitespace = true;
            break;
         }
         node = node.parentNode;
      }
   }

   /**
    * Null and element nodes are never blank, which ends the sibling-skipping loops at the end of a
    * sibling list.
    */
   public static boolean isBlankText(NodeBase node) {
      return node instanceof TextNode && StringBuilders.isBlank(((TextNode)node).getWholeText());
   }

   @Override
   public final void printElementHead(int extraIndents, ElementNode element) {
      if (needsSpace(element)) {
         writeIndent(extraIndents);
      }
      super.printElementHead(extraIndents, element);
      if (element.tag.is(64)) {
         preserveWhitespace = true;
      }
   }

   @Override
   public final void printLeaf(TextNodeBase text, int extraIndents) {
      if (needsSpace(text)) {
         writeIndent(extraIndents);
      }
      super.printLeaf(text, extraIndents);
   }

   @Override
   public final void printElementTail(int depth, ElementNode element) {
      // The closing tag is indented when the first non-blank child was, so content that began on
      // its own line also closes on one.
      NodeBase prev = element.firstChild();
      while(isBlankText(prev)) {
         prev = prev.nextSibling();
      }
      if (needsSpace(prev)) {
         writeIndent(depth);
      }
      super.printElementTail(depth, element);
      // The flag is cleared only when no ancestor also has option 64, so it stays on until the
      // outermost such element closes.
      if (preserveWhitespace && element.tag.is(64)) {
         ElementNode next = element.parentNode;
         while(next != null) {
            if((next.tag.options & 64) != 0) {
               return;
            }
            next = next.parentNode;
         }
         preserveWhitespace = false;
      }
   }

   @Override
   public final void printText(TextNode text, int nameStartIndex, int indentLevel) {
      // Text gets base flag 4, plus 8 when it opens a line and 16 when it ends one; preserved text
      // keeps 0.
      int flags = 0;
      if (!preserveWhitespace) {
         boolean parentIsBlock = isBlockElement(text.parentNode);
         flags = 4;
         if (parentIsBlock) {
            NodeBase prevSibling = text.previousSibling();
            NodeBase nextSibling = text.nextSibling();

            // It opens a line when there is no previous sibling, or the previous one is a block
            // element or other non-text, non-element node that needed an indent.
            if ((!(prevSibling instanceof ElementNode) || isBlockElement(prevSibling)) &&
                    (prevSibling == null || !(prevSibling instanceof TextNode) && needsSpace(prevSibling))) {
               flags = 12;
            }

            // It ends a line when nothing follows or a following non-text node needs an indent;
            // otherwise blank text is skipped and the bit is set only if the next text starts with
            // whitespace.
            if (nextSibling != null && (nextSibling instanceof TextNode || !needsSpace(nextSibling))) {
               // Skip blank text nodes to find next meaningful sibling
               while(isBlankText(nextSibling)) {
                  nextSibling = nextSibling.nextSibling();
               }

               if (nextSibling instanceof TextNode) {
                  int firstChar = nextSibling.nodeValue().codePointAt(0);
                  if (StringBuilders.isWhitespace(firstChar)) {
                     flags |= 16;
                  }
               }
            } else {
               flags |= 16;
            }
         }

         // Non-blank text directly inside a block that needs an indent starts on a fresh indented
         // line.
         if (!StringBuilders.isBlank(text.getWholeText()) && isBlockElement(text.parentNode) && needsSpace(text)) {
            writeIndent(indentLevel);
         }
      }

      super.printText(text, flags, indentLevel);
   }

   /**
    * 判断节点是否按块级元素处理
    */
   public boolean isBlockElement(NodeBase node) {
      if (node == null) return false;
      if (node instanceof ElementNode) {
         ElementNode element = (ElementNode)node;
         Tag tag = element.tag;
         // Tags with option 4 are block and other known tags are inline. An unknown tag is block
         // directly under the document, or when one of its first five element children has option
         // 4 or is unknown.
         if ((tag.options & 4) == 0) {
            if (tag.isKnownTag()) return false;

            // 未知标签：父节点不是文档时，检查前几个子元素中是否有块级或未知标签
            if (!(element.parentNode instanceof DocumentRoot)) {
               ElementNode child = element.firstElementChild();
               int i = 0;
               while(true) {
                  if (i >= 5 || child == null) {
                     return false;
                  }
                  Tag childTag = child.tag;
                  if ((childTag.options & 4) != 0 || !childTag.isKnownTag()) {
                     break;
                  }

                  child = child.nextElementSibling();
                  i = i + 1;
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * 判断节点前是否需要缩进
    */
   public boolean needsSpace(NodeBase node) {
      if (node == null) return false;
      if (node == (NodeBase)root) return false;
      if (preserveWhitespace) return false;
      
      if (isBlankText(node)) return false;
      if (isBlockElement(node)) return true;

      // 检查是否在块级元素之后
      NodeBase prev = node.previousSibling();
      while(isBlankText(prev)) {
         prev = prev.previousSibling();
      }
      if (isBlockElement(prev)) {
         return true;
      }

      // 父节点为块级元素时，检查其前几个子节点中是否有非文本节点
      ElementNode parent = node.parentNode;
      // Parents whose tag has option 8 skip this check, and at most five leading children are
      // examined.
      if (isBlockElement(parent) && !parent.tag.is(8)) {
         NodeBase checkNode = parent.firstChild();
         int count = 0;

         while(count < 5 && checkNode != null) {
            if (!(checkNode instanceof TextNode)) {
               // A block predecessor already returned true above, so here only a missing
               // predecessor or a non-text, non-element one gives an indent.
               return prev == null || !(prev instanceof TextNode) && (isBlockElement(prev) || !(prev instanceof ElementNode));
            }
            checkNode = checkNode.nextSibling();
            count++;
         }
      }
      
      return false;
   }
}
