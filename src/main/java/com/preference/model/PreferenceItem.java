/*
 * Declares a public model class that has no fields or methods.
 */
package com.preference.model;

public class PreferenceItem {
}
