/*
 * Declares a typed key-value store contract. Writes come in two styles: put variants return the
 * interface so calls can be chained, and set variants report the outcome as a boolean. Each style
 * has both an overloaded form and a name-suffixed form. Reads come in pairs, with and without a
 * default argument, and cover primitives, strings, objects and maps. Beyond single keys, the
 * contract covers presence checks, removal, clearing, a snapshot of the whole contents, and
 * defaults supplied from a map or an XML resource.
 */
package com.preference;

import android.support.annotation.XmlRes;

import java.util.Map;

public interface Preference {

    /**
     * Saves a value and returns this instance of the interface,
     * allowing for chain functionality.
     */
    Preference put(String key, int value);

    Preference put(String key, long value);

    Preference put(String key, float value);

    Preference put(String key, double value);

    Preference put(String key, boolean value);

    Preference put(String key, String value);

    Preference put(String key, Object value);

    /**
     * Saves a value, returning a boolean if successful or not.
     */
    boolean set(String key, int value);

    boolean set(String key, long value);

    boolean set(String key, float value);

    boolean set(String key, double value);

    boolean set(String key, boolean value);

    boolean set(String key, String value);

    boolean set(String key, Object value);


    /**
     * @See {@link Preference#put(String, int), Preference#putString(String, String), etc.}
     */
    Preference putInt(String key, int value);

    /**
     * The name-suffixed forms pin the value type by method name rather than by overload resolution
     * on the argument's static type.
     */
    Preference putLong(String key, long value);

    Preference putFloat(String key, float value);

    Preference putDouble(String key, double value);

    Preference putBoolean(String key, boolean value);

    Preference putString(String key, String value);

    Preference putObject(String key, Object value);


    /**
     * @See {@link Preference#set(String, int), Preference#setString(String, String), etc.}
     */
    boolean setInt(String key, int value);

    boolean setLong(String key, long value);

    boolean setFloat(String key, float value);

    boolean setDouble(String key, double value);

    boolean setBoolean(String key, boolean value);

    boolean setString(String key, String value);

    boolean setObject(String key, Object value);


    /**
     * In each getter pair, the one-argument form leaves the result for an absent key to the
     * implementation, while the two-argument form receives a defValue for it.
     */
    String getString(String key);

    String getString(String key, String defValue);

    int getInt(String key);

    int getInt(String key, int defValue);

    long getLong(String key);

    long getLong(String key, long defValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defValue);

    float getFloat(String key);

    float getFloat(String key, float defValue);

    <T> T getObject(String key, Class type, T defValue);

    <T> T getObject(String key, Class type);

    <T> T getMap(String key, Class outerMapGenericType, Class firstObjectGenericType, Class secondObjectGenericType);

    double getDouble(String key);

    double getDouble(String key, double defValue);

    boolean contains(String key);

    void remove(String key);

    void clear();

    /**
     * The wildcard value type means callers must cast each value they read from the returned map.
     */
    Map<String, ?> getData();

    void setDefaults(Map<String, Object> defaults);

    void setDefaults(@XmlRes int xmlRes);

}
