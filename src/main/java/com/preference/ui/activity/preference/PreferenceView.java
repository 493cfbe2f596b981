/*
 * Contract for a preferences screen: open an edit dialog per item, redraw, accept grouped items
 * with a first-launch flag, and handle back and expand/collapse menu actions.
 */
package com.preference.ui.activity.preference;

import android.view.MenuItem;

import com.preference.model.PreferenceItem;

import java.util.List;

public interface PreferenceView {

    public void showEditValueDialog(PreferenceItem preferenceItem);

    public void refreshView();

    public void updateView(List<PreferenceAdapter.PreferenceGroup> groups, boolean firstLaunch);

    public void onBackButtonClicked();

    public void onExpandClicked(MenuItem item);

    public void onCollapseClicked(MenuItem item);

}
