/*
 * Extension functions and composables that turn a tag, a WhereInApp location and an Action into an
 * AnalyticsEvent and send it through ICommonAnalytics.logEvent. The suspend logPrettyEvent is the
 * core: it builds the tag string with createPrettyAnalyticTag, drops null properties and skips
 * sending when shouldLog is false. The scope-taking overloads only launch it on a coroutine, and
 * the click and screen helpers fix the location and action. The composables fire their event once
 * on entering composition, using a scope tied to that composition.
 */
package com.alvatix.utils.sdk.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.AnalyticsEvent
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import co.touchlab.kmmbridgekickstart.createAnalyticTag

import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.logger.logDebugPretty

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

@Deprecated(message = "use sdk")
suspend fun ICommonAnalytics.logSheetView(screenName: String, vararg pairs: Pair<String, Any?>?) {
    // Null pairs are skipped
    val properties = mutableMapOf<String, Any?>()
    // If two pairs share a key, the later one overwrites the earlier one.
    for (pair in pairs) {
        if (pair != null) {
            properties[pair.first] = pair.second
        }
    }
    logEvent(
        AnalyticsEvent(
            createAnalyticTag(screenName, WhereInApp.Custom("Sheet"), Action.Show),
            properties
        )
    )
}

@Composable
@Deprecated(message = "use sdk")
fun TrackSheetViewEvent(
    screenName: String,
    vararg pairs: Pair<String, Any?>?,
    analytics: ICommonAnalytics = koinInject(),
) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the effect runs once each time this enters composition, so new arguments on
    // recomposition send nothing; the launch runs in the remembered scope and is cancelled with it
    // when the composable leaves.
    DisposableEffect(Unit) {
        scope.launch(Dispatchers.IO) {
            analytics.logSheetView(screenName, *pairs)
        }

        onDispose {}
    }
}

/**
 * False in debug builds, where logPrettyEvent only prints its event locally instead of sending it.
 */
val ICommonAnalytics.shouldLog: Boolean
    get() = !isDebug()

private fun createPrettyAnalyticTag(
    tag: String,
    whereInApp: WhereInApp,
    action: Action,
    suffix: String? = null
): String {
    val lowerTag = tag.replaceFirstChar { it.lowercase() }
    val lowerAction = action.name.replaceFirstChar { it.lowercase() }
    // Example: tag "Home Page", a whereInApp.name of "Screen" and action.name "Show" give
    // "homePageScreen_show"; suffix "v2" then makes "homePageScreen_show_v2". Spaces inside the
    // suffix are kept.
    val base = "$lowerTag${whereInApp.name}_$lowerAction".replace(" ", "")
    return if (suffix == null || suffix.isBlank()) base else "${base}_$suffix"
}

suspend fun ICommonAnalytics.logPrettyEvent(
    tag: String,
    where: WhereInApp,
    action: Action,
    suffix: String? = null,
    properties: Map<String, Any?>? = null
) {
    val tagName = createPrettyAnalyticTag(tag, where, action, suffix)

    // Convertimos el tipo de valor seguro
    val safeProperties: Map<String, Any> = properties
        ?.mapNotNull { (key, value) -> if (value != null) key to value else null }
        ?.toMap()
        .orEmpty()

    // The debug message shows the original properties, nulls included, while only safeProperties
    // is sent.
    if (!shouldLog) {
        logDebugPretty("👀 logPrettyEvent (disabled) → $tagName | properties: ${properties.orEmpty()}")
        return
    }

    logDebugPretty("👀 logPrettyEvent → $tagName | properties: ${properties.orEmpty()}")
    logEvent(
        AnalyticsEvent(
            tagName,
            safeProperties
        )
    )
}

fun ICommonAnalytics.logPrettyEvent(
    tag: String,
    where: WhereInApp,
    action: Action,
    suffix: String? = null,
    properties: Map<String, Any?>? = null,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Returns as soon as the coroutine is launched; the Job is not returned, so callers can't
    // await or cancel this one event.
    scope.launch(dispatcher) {
        logPrettyEvent(tag, where, action, suffix, properties)
    }
}

// Pretty click logger – suspend
suspend fun ICommonAnalytics.logPrettyClickEvent(
    tag: String,
    buttonName: String,
    properties: Map<String, Any?>? = null
) {
    // Joined with no separator: tag "home" and button "Save" give "homeSave", which is then logged
    // as a Button Tap.
    val tagName = "$tag$buttonName"
    logPrettyEvent(tagName, WhereInApp.Button, Action.Tap, suffix = null, properties = properties)
}

// Variante comodidad con scope
fun ICommonAnalytics.logPrettyClickEvent(
    tag: String,
    buttonName: String,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    properties: Map<String, Any?>? = null
) {
    // Here properties comes after dispatcher, so a caller that skips dispatcher must pass
    // properties by name.
    scope.launch(dispatcher) { logPrettyClickEvent(tag, buttonName, properties) }
}

// Pretty screen logger – fire-and-forget, sobrecarga usando lanzador con scope
fun ICommonAnalytics.logPrettyScreenEvent(
    screenName: String,
    scope: CoroutineScope,
    properties: Map<String, Any?>? = null
) {
    // Goes through the launching overload, so it uses that overload's default IO dispatcher.
    logPrettyEvent(
        tag = screenName,
        where = WhereInApp.Screen,
        action = Action.Show,
        properties = properties,
        scope = scope
    )
}

// Pretty screen logger – suspend, para llamar desde código suspendido
suspend fun ICommonAnalytics.logPrettyScreenView(
    screenName: String,
    properties: Map<String, Any?>? = null
) {
    logPrettyEvent(
        tag = screenName,
        where = WhereInApp.Screen,
        action = Action.Show,
        properties = properties
    )
}

// when to track that the user has opened a screen
@Composable
fun LogPrettyViewEvent(
    tag: String,
    where: WhereInApp,
    properties: Map<String, Any?>? = null,
    analytics: ICommonAnalytics = koinInject(),
) {
    val scope = rememberCoroutineScope()
    // Same one-shot effect as TrackSheetViewEvent: a changed tag or properties on recomposition is
    // not logged again.
    DisposableEffect(Unit) {
        scope.launch(Dispatchers.IO) {
            analytics.logPrettyEvent(tag = tag, where = where, action = Action.Show, properties = properties)
        }
        onDispose {}
    }
}

@Composable
fun LogPrettyScreenViewEvent(
    tag: String,
    properties: Map<String, Any?>? = null,
    analytics: ICommonAnalytics = koinInject()
) = LogPrettyViewEvent(tag = tag, where = WhereInApp.Screen, analytics = analytics, properties = properties)

@Composable
fun LogPrettyDialogViewEvent(
    tag: String,
    properties: Map<String, Any?>? = null,
    analytics: ICommonAnalytics = koinInject()
) = LogPrettyViewEvent(tag = tag, where = WhereInApp.Dialog, analytics = analytics, properties = properties)
