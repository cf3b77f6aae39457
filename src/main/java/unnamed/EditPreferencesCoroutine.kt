package unnamed

import java.util.LinkedHashMap

suspend fun editPreferences(prefs: StoredPreferences, block: suspend MutableStoredPreferences.() -> Unit): MutableStoredPreferences {
    // block edits a copy of the map, so prefs itself stays unchanged.
    val ma = MutableStoredPreferences(LinkedHashMap(prefs.asMap()), false)
    ma.block()
    return ma
}
