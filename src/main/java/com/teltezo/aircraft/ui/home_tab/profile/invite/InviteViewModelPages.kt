package com.teltezo.aircraft.ui.home_tab.profile.invite

import unnamed.InviteLogMappingCoroutine

/**
 * Reloads the invite records (each user carrying its record's tags) into loadState, the list
 * InviteActivity shows.
 */
suspend fun InviteViewModel.refreshPage() {
    loadState.postValue(InviteLogMappingCoroutine().run())
}
