/*
 * Implements Preference as a dynamic proxy that routes each call by method name to one handler
 * over a private SharedPreferences file of the given name. Reads look the key up in getAll and
 * then convert it or fall back to a default. Writes make one edit, commit it, and return the
 * commit result for set methods, otherwise the proxy so calls can chain.
 */
package com.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * A Preference on SharedPreferences: ints, longs, floats, booleans and Strings as such,
 * doubles as text, other objects and putObject/setObject as JSON. Each write is committed.
 */
public class PreferenceFile {

    private static final Gson GSON = new Gson();

    public static Preference open(Context context, String name) {
        return (Preference) Proxy.newProxyInstance(Preference.class.getClassLoader(), new Class[]{Preference.class},
                (proxy, method, args) -> answer(context, name, proxy, method, args));
    }

    private static Object answer(Context context, String name, Object proxy, Method method, Object[] args) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String call = method.getName();
        if (call.equals("equals")) return proxy == args[0];
        if (call.equals("hashCode")) return System.identityHashCode(proxy);
        if (call.equals("toString")) return "Preference " + name;
        if (call.equals("contains")) return prefs.contains((String) args[0]);
        if (call.startsWith("get")) {
            // With no arguments (getData) the whole map is returned; otherwise args[0] is the key.
            Object stored = args == null ? prefs.getAll() : prefs.getAll().get(args[0]);
            if (call.equals("getMap")) return GSON.fromJson((String) stored,
                    TypeToken.getParameterized((Class) args[1], (Class) args[2], (Class) args[3]).getType());
            // The default in args[2] applies only to a missing key; otherwise the stored JSON is
            // parsed into the class given in args[1].
            if (call.equals("getObject")) return stored == null && args.length > 2 ? args[2]
                    : GSON.fromJson((String) stored, (Class<?>) args[1]);
            // Without a default, a one-element array of the return type yields its zero value,
            // e.g. 0.0 for getDouble.
            if (stored == null) return args.length > 1 ? args[1] : Array.get(Array.newInstance(method.getReturnType(), 1), 0);
            // Doubles are kept as text, so they are parsed back here.
            return call.equals("getDouble") ? Double.valueOf((String) stored) : stored;
        }
        if (call.equals("remove")) editor.remove((String) args[0]);
        else if (call.equals("clear")) editor.clear();
        else if (args[0] instanceof Integer) PreferenceManager.setDefaultValues(context, name, Context.MODE_PRIVATE, (Integer) args[0], true);
        else if (args[0] instanceof Map) ((Map<?, ?>) args[0]).forEach((key, value) -> {
            // Only missing keys are written, each through the proxy's put and its own commit.
            if (!prefs.contains((String) key)) ((Preference) proxy).put((String) key, value);
        });
        else {
            String key = (String) args[0];
            // Names ending in Object force JSON, so putObject("n", 4) stores the text "4".
            Object value = call.endsWith("Object") ? GSON.toJson(args[1]) : args[1];
            // Non-primitive values fall through to putString: Strings and Doubles as text, null as
            // null, anything else as JSON.
            if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else if (value instanceof Long) editor.putLong(key, (Long) value);
            else if (value instanceof Float) editor.putFloat(key, (Float) value);
            else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else editor.putString(key, value instanceof String || value instanceof Double ? value.toString()
                    : value == null ? null : GSON.toJson(value));
        }
        boolean committed = editor.commit();
        return call.startsWith("set") ? committed : proxy;
    }

}
