/*
 * Declares an adapter class holding only an empty nested static group class.
 */
package com.preference.ui.activity.preference;

public class PreferenceAdapter {

    public static class PreferenceGroup {
    }

}
