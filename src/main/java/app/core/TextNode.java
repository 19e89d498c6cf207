/*
 * A text node named #text. Its outer HTML is its whole text, written through a jsoup helper, and
 * copyNode, clone and cloneNode all go through the base cloneNode cast back to TextNode.
 */
package app.core;

public class TextNode extends TextNodeBase {
    /**
     * Returns false for an empty builder, so it can be called without a separate length check.
     */
    public static boolean endsWithSpace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void outerHtmlHead(NullChecks accum, HtmlOutputOptions out) {
        org.jsoup.nodes.b.c(accum, getWholeText(), out, 1);
    }

    public TextNode copyNode() {
        return (TextNode) super.cloneNode();
    }

    @Override
    public Object clone() {
        return copyNode();
    }

    @Override
    public NodeBase cloneNode() {
        return copyNode();
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    public TextNode(String str) {
        super(str);
    }
}
