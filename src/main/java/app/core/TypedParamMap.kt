/*
 * Wraps a copy of a string-keyed map with typed getters that return the default when a key is
 * missing or its value has another type. The numeric getters share getNumber, which also accepts
 * numeric strings. toString renders the map as JSON with Gson.
 */
package app.core

import com.google.gson.Gson

class TypedParamMap(map: Map<String, Any>) : HashMap<String, Any>(map) {
    fun getString(key: String, def: String = ""): String {
        return getValue(key, def) as? String ?: def
    }

    fun getInt(key: String, def: Int = 0): Int {
        return getNumber(key, def).toInt()
    }

    fun getFloat(key: String, def: Float): Float {
        return getNumber(key, def).toFloat()
    }

    fun getChar(key: String, def: Char): Char {
        return getValue(key, def) as? Char ?: def
    }

    fun getLong(key: String, def: Long): Long {
        return getNumber(key, def).toLong()
    }

    fun getDouble(key: String, def: Double): Double {
        return getNumber(key, def).toDouble()
    }

    /**
     * Example: the string "3.9" becomes 3.9, so getInt truncates it to 3, while an Int 7 stored
     * directly gives getDouble 7.0.
     */
    private fun getNumber(key: String, def: Number): Number {
        val value: Any? = getValue(key, def)
        // Numeric strings are parsed as Double, and a non-numeric string
        // returns the default.
        return if (value is String) value.toDoubleOrNull() ?: def else value as? Number ?: def
    }

    private fun getValue(key: String, def: Any): Any? {
        return if (this.containsKey(key)) this.get(key) else def
    }

    private inline fun <reified T : Any> getValueX(key: String, def: T): T {
        return getValue(key, def) as? T ?: def
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
