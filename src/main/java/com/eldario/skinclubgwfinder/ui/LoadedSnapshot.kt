/*
 * Reads profile state and settings, then the settings-dependent data and sync metadata, into one
 * positional list.
 */
package com.eldario.skinclubgwfinder.ui

internal suspend fun MainViewModel.loadedSnapshot(): List<Any?> {
    val loadedProfiles = dataStore.loadProfilesState()
    val loadedSettings = dataStore.loadSettings()
    return listOf(loadedProfiles, loadedSettings, dataStore.load(loadedSettings), dataStore.loadSyncMeta())
}
