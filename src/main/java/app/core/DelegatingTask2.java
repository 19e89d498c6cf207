/*
 * Adds nothing to JsonParserBase; it only passes context, feature bits and symbol table up.
 */
package app.core;

public final class DelegatingTask2 extends JsonParserBase {
    public DelegatingTask2(JsonBufferContext ctxt, int features, SymbolTable table) {
        super(ctxt, features, table);
    }
}
