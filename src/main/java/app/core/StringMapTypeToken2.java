/*
 * Captures the generic type Map<String, ? extends String> as a Gson TypeToken, so the full type
 * survives erasure.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken2 extends TypeToken<Map<String, ? extends String>> {
}
