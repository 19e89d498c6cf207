package app.core;

/**
 * What a RequestBuilder's build() hands back; its callers only pass it on.
 */
public interface RequestResult {
}
