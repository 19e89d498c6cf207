/*
 * An ElementNode whose head and tail callbacks are empty, so the node and parse state passed in
 * are left untouched.
 */
package app.core;

public final class NoOpHandler extends ElementNode {
    public NoOpHandler(org.jsoup.parser.b parser, String name, AttributeMap attributeMap) {
        super(parser, name, attributeMap);
    }

    @Override
    public final void head(Checks node, ParseState state) {
    }

    @Override
    public final void tail(Checks node, ParseState state) {
    }
}
