/*
 * Gson type token for Map<String, ? extends String>, which keeps the generic type available at
 * runtime.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
