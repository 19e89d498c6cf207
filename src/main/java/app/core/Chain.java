/*
 * Chain node exposing two linked chains and a proceed step that returns a ResourceHolder.
 */
package app.core;

public interface Chain {

    Chain second();

    Chain first();

    ResourceHolder proceed(ChainConfig config);
}
