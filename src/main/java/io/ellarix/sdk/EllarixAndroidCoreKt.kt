/*
 * Bootstraps EllarixCore on Android. setupAndroidAppAndConnect runs the caller's config block and
 * takes version and API token from keyConfig, falling back to the Context. A launched task then
 * registers the Context and Android module, sets up the SDK, can attach Koin, installs lifecycle
 * and crash hooks, and connects. In setAndroidLogger, declareAndroidContext runs before
 * loadModule. getSecuredKey is separate: it reads a key file from assets and opens it with
 * KeyContainerBuilder.
 */
package io.ellarix.sdk

import android.app.Application
import android.content.Context
import io.ellarix.sdk.android.analytics.ActivityAnalytics
import io.ellarix.sdk.android.analytics.CrashReporter
import io.ellarix.sdk.android.di.androidModule
import io.ellarix.sdk.android.security.apiKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun EllarixCore.setupAndroidAppAndConnect(
    appContext: Context,
    attachKoin: Boolean = true,
    onConfig: (EllarixCore.() -> Unit)? = null
) {
    // onConfig runs first, so any version or apiKey it sets in keyConfig wins over the values read
    // from the Context.
    onConfig?.invoke(this)
    val version = keyConfig.version ?: appContext.getVersionName()
    val apiToken = keyConfig.apiKey ?: appContext.apiKey()
    // The remaining steps run inside launchTask in this order, and Koin is attached to the
    // instance that setup returns.
    core.launchTask {
        setAndroidLogger(appContext)
        val sdk = setup(
            apiToken = apiToken,
            version = version
        )
        if (attachKoin) {
            sdk.attachKoin()
        }
        androidAnalytics(appContext)
        connect()
    }
}

fun EllarixCore.setAndroidLogger(appContext: Context): EllarixCore {
    declareAndroidContext(appContext)
    loadModule(androidModule())
    return this
}

fun EllarixCore.androidAnalytics(application: Context): EllarixCore {
    // Activity lifecycle callbacks can only be registered on an Application, so other Context
    // types skip this step but still get the crash reporter.
    if (application is Application) {
        activityAnalytics(application)
    }
    crashReporter()
    return this
}

fun EllarixCore.activityAnalytics(
    application: Application,
    useFragmentAnalytics: Boolean = true
): EllarixCore {
    application.registerActivityLifecycleCallbacks(ActivityAnalytics(useFragmentAnalytics, currentService))
    logger.d("activityAnalytics")
    return this
}

fun EllarixCore.crashReporter(): EllarixCore {
    // The current default handler, which may be null, is handed to CrashReporter, so each call
    // wraps whichever handler is installed at that moment.
    val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(CrashReporter(defaultHandler, currentService, logger))
    logger.d("crashReporter")
    return this
}

/**
 * Compute and return the app Secure Key when running in a mobile Context
 */
fun EllarixCore.getSecuredKey(appContext: Context, appId: String): String {
    // Any failure here, such as a missing file, a bad container or a decrypt error, is logged and
    // then thrown again as IllegalStateException by error().
    return try {
        val keyContainer = appContext.assets.open("ellarix.key").bufferedReader().use { it.readText() }
        KeyContainerBuilder(container = keyContainer).openContainer(appId)
    } catch (e: Exception) {
        logger.e("Can't open 'ellarix.key' key file - Error: $e")
        error("Can't open 'ellarix.key' key file. Be sure to have generated the file in your assets folder.")
    }
}

fun EllarixCore.declareAndroidContext(appContext: Context) {
    // An Application context is also registered under Application, so it can be resolved by either
    // type.
    val secondaryTypes = if (appContext is Application) listOf(Application::class) else emptyList()
    val instanceRegistry = koinSDKInstance.instanceRegistry
    val rootQualifier = instanceRegistry._koin.scopeRegistry.rootScope.scopeQualifier

    // Declare the context as a root scoped instance, overriding any previous mapping
    val definition: Scope.(ParametersHolder) -> Context = { appContext }
    val beanDefinition = BeanDefinition(
        rootQualifier,
        Context::class,
        null,
        definition,
        Kind.Scoped,
        secondaryTypes
    )
    // One factory is shared by the primary and secondary mappings, so both keys give the same
    // single instance.
    val factory: InstanceFactory<Context> = SingleInstanceFactory(beanDefinition)
    instanceRegistry.saveMapping(
        true,
        indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
        factory
    )
    beanDefinition.secondaryTypes.forEach { clazz ->
        instanceRegistry.saveMapping(
            true,
            indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory
        )
    }
}
