package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeFilter;

/**
 * The filter of CommonUtils3.traverseWithFilter: stops at the first text node whose content is not blank and
 * records in foundText that one was found.
 */
public final class FilterState implements NodeFilter {
    public final AtomicBoolean foundText = new AtomicBoolean(false);

    @Override
    public FilterResult head(Node node, int depth) {
        if (node instanceof TextNode && !((TextNode) node).isBlank()) {
            foundText.set(true);
            return FilterResult.STOP;
        }
        return FilterResult.CONTINUE;
    }
}
