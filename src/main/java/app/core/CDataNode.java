/*
 * A jsoup data node named "#cdata" whose output is wrapped in CDATA markers.
 */
package app.core;
import org.jsoup.nodes.DataNode;

public final class CDataNode extends DataNode {

    public CDataNode(String text) {

        super(text);

    }

    @Override

    public final String nodeName() {

        return "#cdata";

    }

    @Override

    public final void outerHtmlHead(Intrinsics accum, HtmlOutputSettings out) {

        // Writes the whole data unescaped between the opening and closing CDATA markers.
        accum.append("<![CDATA[");

        accum.append(getWholeData());

        accum.append("]]>");

    }

    @Override

    public final CDataNode clone() {

        // Narrows the superclass clone to this type.
        return (CDataNode) super.clone();

    }
}
