/*
 * Saves in a Preferences DataStore whether the AI guide was shown, separately for each user id; a
 * missing or blank id falls back to a shared visitor key.
 */
package com.renleto.hy.loading

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.renleto.common.magager.UserManager
import kotlinx.coroutines.flow.first

object AIGuideStore {
    private val Context.aiGuideDataStore by preferencesDataStore(name = "ai_guide_record")

    /**
     * Recomputed on every access, so a change of user between calls reads a different key. Each
     * function reads it once, so one call uses a single key. hasShown returns false when the key
     * is absent.
     */
    private val shownKey
        get() = booleanPreferencesKey(
            "ai_guide_shown_${UserManager.getUserId()?.takeIf { it.isNotBlank() } ?: "visitor"}"
        )

    suspend fun hasShown(context: Context): Boolean {
        val key = shownKey
        return context.applicationContext.aiGuideDataStore.data.first()[key] ?: false
    }

    suspend fun markShown(context: Context) {
        val key = shownKey
        context.applicationContext.aiGuideDataStore.edit { preferences ->
            preferences[key] = true
        }
    }
}
