/*
 * Bundles a parser object with parser settings, an error tracker and a lazily built TagTable.
 * Parse calls on one instance run one at a time under a per-instance ReentrantLock. clone makes a
 * separate copy with a new parser, a new lock, a copied tracker and copied settings. The copy
 * keeps the dirty flag, but its cachedTree starts empty and is built again on first request.
 */
package app.core;

import java.io.StringReader;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ParseContext implements Cloneable {
    public TagTable cachedTree;
    public boolean dirty;
    public final org.jsoup.parser.d parser;
    public final ParserSettings settings;
    public final ErrorTracker tracker;
    public final ReentrantLock lock;

    public ParseContext(org.jsoup.parser.a treeBuilder) {
        this.dirty = false;
        this.lock = new ReentrantLock();
        this.parser = treeBuilder;
        this.settings = ParserSettings.DEFAULT;
        // A new context starts with default settings and no error tracking.
        this.tracker = ErrorTracker.noTracking();
    }

    public final List parse(String str, ElementNode elementNode, String str2) {
        // The input string is wrapped in a reader for the parser call.
        StringReader stringReader = new StringReader(str);
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            // The lock is released in finally, so a parse that throws still frees the context for
            // other threads.
            return this.parser.d(stringReader, elementNode, str2, this);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final TagTable getCachedTree() {
        // The table is built on the first call only; later calls return the same instance.
        if (this.cachedTree == null) {
            this.parser.getClass();
            this.cachedTree = new TagTable(TagTable.DEFAULT);
        }
        return this.cachedTree;
    }

    public final Object clone() {
        return new ParseContext(this);
    }

    public ParseContext(ParseContext parseContext) {
        this.dirty = false;
        this.lock = new ReentrantLock();
        ((org.jsoup.parser.a) parseContext.parser).getClass();
        // The copy gets a new parser instance instead of sharing the source's one.
        this.parser = new org.jsoup.parser.a();
        // The tracker and settings are copied so changes to the clone's copies leave the source
        // unaffected.
        this.tracker = new ErrorTracker(parseContext.tracker);
        this.settings = new ParserSettings(parseContext.settings.primary, parseContext.settings.secondary);
        // Only dirty carries over; cachedTree stays null so the clone builds its own table when
        // asked.
        this.dirty = parseContext.dirty;
    }
}
