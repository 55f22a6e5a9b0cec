package com.teltedor.danabersama.controller

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.LanguageUpdateEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * The app's language: 0 follows the system, 1 English, 2 Simplified Chinese, 3 Indonesian. The
 * choice is kept in the default preferences file; contexts are wrapped with its locale, and the
 * service tag names it to the server (Accept-Language, dictionary cache keys, H5 paths).
 */
object LanguageController {
    private const val PREFERENCES = "spUtils"
    private const val KEY_LANGUAGE_TYPE = "language_type"

    private fun languageType(context: Context): Int =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(KEY_LANGUAGE_TYPE, 0)

    private fun localeOf(type: Int): Locale = when (type) {
        1 -> Locale.ENGLISH
        2 -> Locale.SIMPLIFIED_CHINESE
        3 -> Locale("in", "ID")
        else -> Resources.getSystem().configuration.locales[0]
    }

    fun getAppLanguageLocale(): Locale = localeOf(languageType(AppState.myApp))

    /** en-US, zh-CN or in-ID. */
    fun getLanguageServiceTag(context: Context = AppState.myApp): String {
        val language = localeOf(languageType(context)).language
        return when {
            language == "zh" -> "zh-CN"
            language == "in" || language == "id" -> "in-ID"
            else -> "en-US"
        }
    }

    fun getLanguageName(context: Context): String = context.getString(
        when (languageType(context)) {
            1 -> R.string.setting_language_english
            2 -> R.string.setting_simplified_chinese
            3 -> R.string.setting_indonesia
            else -> R.string.setting_language_auto
        }
    )

    /** A context whose resources speak the chosen language. */
    fun upDateContext(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(localeOf(languageType(context)))
        return context.createConfigurationContext(configuration)
    }

    /** Puts the chosen language into the application's own resources. */
    @Suppress("DEPRECATION")
    fun setApplicationLanguage(context: Context) {
        val resources = context.applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(localeOf(languageType(context)))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Saves the choice, applies it to the application and announces it with LanguageUpdateEvent. */
    fun updateLanguage(type: Int, context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(KEY_LANGUAGE_TYPE, type).apply()
        setApplicationLanguage(context)
        EventBus.getDefault().post(LanguageUpdateEvent())
    }
}
