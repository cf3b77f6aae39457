/*
 * Copies prefs into a mutable copy, runs block on that copy and returns it, leaving the input
 * unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun editPreferences(prefs: Preferences, block: suspend MutablePreferences.() -> Unit): MutablePreferences {
    val edited = prefs.toMutablePreferences()
    edited.block()
    return edited
}
