/*
 * Declares a Gson type token subclass whose captured type is Object.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
