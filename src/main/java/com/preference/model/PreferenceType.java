/*
 * Enumerates five value kinds, named after Java wrapper types.
 */
package com.preference.model;

public enum PreferenceType {

    Boolean, String, Long, Float, Integer

}
