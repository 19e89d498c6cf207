/*
 * Holds a Jackson-style factory configuration: three feature bitmasks taken by the constructor,
 * plus read and write constraints, a symbol cache, a pretty printer setting, and decorators and
 * extensions that start unset. The static defaults merge each Jackson Feature enum's
 * enabled-by-default flags into one int, suitable as constructor arguments.
 */
package app.core;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.util.List;

public abstract class ParserConfigBase {
    /**
     * collectDefaults ORs the bit of every feature whose default is enabled into a single mask.
     */
    public static final int defaultFactoryFeatures = JsonFactory.Feature.collectDefaults();
    public static final int defaultParserFeatures = JsonParser.Feature.collectDefaults();
    public static final int defaultGeneratorFeatures = JsonGenerator.Feature.collectDefaults();
    public List extensions;
    public final int factoryFeatures;

    public ReadConstraints _streamReadConstraints;
    public WriteConstraints _streamWriteConstraints;
    public final int generatorFeatures;

    public InputSourceDecorator inputDecorator;
    public StreamDecorator outputDecorator;
    public final int parserFeatures;
    public PrettyPrinterConfig prettyPrinter;
    public final SymbolCache symbolCache;


    /**
     * Argument order is factory, parser, then generator features; swapping any two would apply one
     * mask to the wrong feature set.
     */
    public ParserConfigBase(int i, int i2, int i3) {

        this.factoryFeatures = i;
        this.parserFeatures = i2;
        this.generatorFeatures = i3;
        // Decorators and extensions start null, so any code reading them must handle null.
        this.inputDecorator = null;
        this.outputDecorator = null;
        this._streamReadConstraints = ReadConstraints.defaults();
        this._streamWriteConstraints = WriteConstraints.defaults();
        // Each constructor call creates its own root symbol cache.
        this.symbolCache = SymbolCaches.createRoot();
        this.prettyPrinter = PrettyPrinterConfig.defaults();
        this.extensions = null;
    }
}
