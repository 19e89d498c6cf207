/*
 * Declares one method through which an implementer exposes its URL string.
 */
package app.core;

public interface UrlHolder {
    String getUrl();
}
