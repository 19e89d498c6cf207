/*
 * An empty interface that declares no members, so implementing it only tags a type.
 */
package app.core;

public interface MediaOptions {
}
