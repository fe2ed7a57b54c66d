/*
 * NearByPreferenceViewModel for the settings screen, adding a one-shot flag that makes
 * SettingsActivity open the location row, plus short aliases for updating and saving the filter.
 */
package com.teltezo.aircraft.ui.home_tab.profile.settings;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

import unnamed.Callback6;

public final class SettingsViewModel extends NearByPreferenceViewModel {
    public boolean openLocationOnStart;

    public SettingsViewModel(Application application) {
        super(application);
    }

    // a settings row's edit, under the names the switches use: updateFilter, then the save (reloadPreferences)
    public final void submitFlag(Callback6 update) {
        updateFilter(update);
    }

    public final void applyChanges() {
        reloadPreferences();
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // Each new intent overwrites the flag, so a later launch with "Boolean" set to true
        // reopens the location row on the next settings emission.
        this.openLocationOnStart = bundle.getBoolean("Boolean");
    }
}
