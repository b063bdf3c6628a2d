package com.drametor.spl.more.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.catalog.model.ApiType
import app.catalog.model.Environment
import app.content.fetch.EnvironmentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.SettingsStore

/**
 * The base-URL screen's view model (More menu's debug section, "Change base URLs"): the stored
 * base-URL override of each API ([ApiType]: CMS, NAM, SSO, INTEGRATION), kept in the app's settings under the
 * API's name, where BaseUrlResolver reads it outside production. A blank override keeps the API's
 * default URL. Made by the destination's default factory from the application alone (it is not one
 * of the component's view models), over the same settings file the component's SettingsStore uses.
 */
class BaseUrlsViewModel(application: Application, private val settings: SettingsStore) : AndroidViewModel(application) {

    constructor(application: Application) :
        this(application, SettingsStore(application.getSharedPreferences(application.packageName + "_preferences", 0)))

    /** The environment the overrides apply in (none apply in production). */
    val environment: Environment get() = EnvironmentRepository(settings).getEnvironment()

    private val mutableUrls = MutableStateFlow(stored())

    /** Each API's override as edited (blank: the default URL). */
    val urls: StateFlow<Map<ApiType, String>> = mutableUrls

    private val mutableSaved = MutableStateFlow(false)

    /** True once the shown overrides are the stored ones after a save. */
    val saved: StateFlow<Boolean> = mutableSaved

    fun onUrlChanged(api: ApiType, url: String) {
        mutableUrls.value = mutableUrls.value + (api to url)
        mutableSaved.value = false
    }

    /** Stores every edited override (trimmed) under its API's name. */
    fun save() {
        mutableUrls.value.forEach { (api, url) -> settings.putString(api.name, url.trim()) }
        mutableUrls.value = stored()
        mutableSaved.value = true
    }

    /** Clears every override: each API goes back to its default URL. */
    fun reset() {
        ApiType.values().forEach { settings.putString(it.name, "") }
        mutableUrls.value = stored()
        mutableSaved.value = true
    }

    private fun stored(): Map<ApiType, String> = ApiType.values().associateWith { settings.getString(it.name, "").orEmpty() }
}
