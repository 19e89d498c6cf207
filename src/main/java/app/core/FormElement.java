/*
 * A form element node that keeps its own NodeSet of elements alongside its children. Removing a
 * child also drops it from that set. Both copy methods return the superclass duplicate cast to
 * FormElement. A static block logs the joined form tag names once, when the class loads.
 */
package app.core;

import java.util.Arrays;

import org.jsoup.parser.Tag;

public final class FormElement
        extends ElementNode {
    public final NodeSet elements;


    static {
        String[] formTags = TagNames.formTags;
        String[] presets = TextUtil.presets;
        DebugLog.log(TextUtil.join(Arrays.asList(formTags), ", "));
    }


    public FormElement(
            Tag tag, AttributeMap attr) {
        super(tag, null, attr);
        elements = new NodeSet();
    }


    @Override
    public final void removeChild(JsoupNode jsoupNode) {
        super.removeChild(jsoupNode);
        // This keeps elements from holding nodes that are no longer children.
        elements.remove(jsoupNode);

    }


    @Override
    public final ElementNode duplicate() {
        return (FormElement)super.duplicate();
    }


    @Override
    public final Object clone() {
        return (FormElement)super.duplicate();
    }


    @Override
    public final
    JsoupNode ownerDocument() {
        return super.ownerDocument();
    }
}
