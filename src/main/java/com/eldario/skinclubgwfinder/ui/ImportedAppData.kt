/*
 * Decodes app data from JSON text and, unlike its neighbours, needs no view model.
 */
package com.eldario.skinclubgwfinder.ui

import com.eldario.skinclubgwfinder.data.JsonCodec
import com.eldario.skinclubgwfinder.model.AppData

internal suspend fun importedAppData(jsonText: String): AppData
    = JsonCodec.decodeAppData(jsonText)
