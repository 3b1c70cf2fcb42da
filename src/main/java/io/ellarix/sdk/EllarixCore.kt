/*
 * Provides the SDK entry point. Each instance owns its own Koin container, built from coreModule,
 * and lazily pulls the service, scheduler, logger and config from it. Fluent setters fill
 * keyConfig and config. setHttpEngine must register an engine before doConnect, which creates a
 * session, defaults the environment to Prod and asks the service to connect. Logging, tracing,
 * property and issue calls add the caller's thread name where they need it and forward to the
 * service. The companion object keeps a process-wide default instance.
 */
package io.ellarix.sdk

import io.ellarix.sdk.config.Config
import io.ellarix.sdk.config.Environment
import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.config.KeyConfig
import io.ellarix.sdk.core.CoreScheduler
import io.ellarix.sdk.core.EllarixService
import io.ellarix.sdk.di.coreModule
import io.ellarix.sdk.http.HttpEngine
import io.ellarix.sdk.logger.InternalLogger
import io.ellarix.sdk.multiplatform.DeviceTools
import io.ellarix.sdk.multiplatform.KMPTools
import kotlin.DeprecationLevel
import kotlin.Lazy
import kotlin.time.measureTimedValue
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

abstract class EllarixCore {

    /**
     * koinApplication builds a container that is not registered globally, so separate EllarixCore
     * objects do not share definitions.
     */
    val koinSDKInstance = koinApplication {
        modules(
            coreModule()
        )
    }.koin

    /**
     * Each by inject() delegate resolves on first access, so definitions added later through
     * loadModule or setHttpEngine can still be picked up.
     */
    val service: EllarixService by koinSDKInstance.inject()
    val core: CoreScheduler by koinSDKInstance.inject()
    val logger: InternalLogger by koinSDKInstance.inject()
    protected val config: InternalConfig by koinSDKInstance.inject()

    /**
     * Only setHttpEngine sets this, and doConnect refuses to run while it is false.
     */
    protected var httpEngineSetup = false

    val keyConfig = KeyConfig()

    val currentService get() = service

    /**
     * Adds the module's definitions to this instance's container only.
     */
    internal fun loadModule(module: Module) {
        koinSDKInstance.loadModules(listOf(module))
    }

    /**
     * Configure the Ellarix app token & version
     *
     * @param apiToken Ellarix app token
     * @param version Ellarix application version - default is 1.0
     */
    fun setup(apiToken: String, version: String = "1.0"): EllarixCore {
        keyConfig.apiKey = apiToken
        keyConfig.version = version
        // Writing keyConfig too means a later setupWithConfig rebuilds the same token session.
        config.apiTokenSession = DeviceTools.getAppTokenSession(apiToken, version)
        return this
    }

    /**
     * Configure the SDK using the key configuration (API key + version)
     */
    fun setupWithConfig(): EllarixCore {
        // These checks guarantee both values are non-empty before the !! dereferences below.
        if (keyConfig.apiKey.isNullOrEmpty()) throw IllegalStateException("apiKey is null. use setApiKey() in your configuration")
        if (keyConfig.version.isNullOrEmpty()) throw IllegalStateException("version is null. use setVersion() in your configuration")
        config.apiTokenSession = DeviceTools.getAppTokenSession(keyConfig.apiKey!!, keyConfig.version!!)
        return this
    }

    abstract fun connect(): EllarixCore

    /**
     * If no setup call set apiTokenSession, the session built below is null and the token and
     * version log lines show null.
     */
    fun doConnect(): EllarixCore {
        if (!httpEngineSetup) throw IllegalStateException("http engine not setup. Please use setHttpEngine() to register your Client engine.")
        prepareAppSession()
        if (config.environment == null) {
            config.environment = Environment.Prod
        }
        logger.i("Ellarix SDK version ${SDK.version}")
        logger.d("Environment: ${config.environment}")
        // Only the first 12 characters of the token are written to the log.
        logger.d("Api Token: ${config.apiTokenSession?.apiToken?.take(12)}...")
        logger.d("App Version: ${config.apiTokenSession?.version}")
        service.connectWithAppToken()
        return this
    }

    /**
     * Configure Ellarix to send data to the given environment
     *
     * @param environment : Current environment to receive data from Ellarix SDK
     */
    fun setEnvironment(environment: Environment): EllarixCore {
        config.environment = environment
        return this
    }

    fun attachKoin(): EllarixCore {
        service.checkForKoin()
        return this
    }

    @Deprecated("renamed to attachKoin()", replaceWith= ReplaceWith("attachKoin()"))
    fun attachKoinLogger(): EllarixCore {
        service.checkForKoin()
        return this
    }

    /**
     * Config Lambda
     */
    fun onConfig(onConfig: Config.() -> Unit): EllarixCore {
        // The caller's lambda runs with config as its receiver, so it mutates the shared config in
        // place.
        config.onConfig()
        // refresh rate can't go below 15 seconds
        config.refreshRate?.let { if (it <= 15_000L) config.refreshRate = 15_000L }
        return this
    }

    /**
     * Set a specific Http Client engine
     */
    fun setHttpEngine(engine: HttpEngine): EllarixCore {
        // Logger and config are assigned before onInit so that the engine can use them during
        // initialisation.
        engine.logger = logger
        engine.internalConfig = config
        engine.onInit()
        // Declaring the engine in the container makes it available to anything that resolves
        // HttpEngine from this instance.
        koinSDKInstance.declare(engine, secondaryTypes = listOf())
        httpEngineSetup = true
        return this
    }

    /**
     * Set Ellarix Api Token.
     */
    fun setApiKey(apiKey: String): EllarixCore {
        keyConfig.apiKey = apiKey
        return this
    }

    /**
     * Set Application Version
     */
    fun setVersion(version: String): EllarixCore {
        keyConfig.version = version
        return this
    }

    /**
     * Prepare information to be sent to App Session
     */
    protected fun prepareAppSession() {
        // A fresh UUID is used on every call, so each connect starts a new session id.
        val currentSessionId = KMPTools.getUUID()
        config.sessionId = currentSessionId
        config.session = config.apiTokenSession?.toSessionInfo(currentSessionId, config.refreshRate ?: DEFAULT_REFRESH_RATE)
    }

    /**
     * Log - send message with current thread name
     */
    fun log(message: String) {
        val threadName = KMPTools.getThreadName()
        service.sendLog(message, threadName)
    }

    /**
     * LogError - log Error throwable
     */
    fun logError(message: String, error: Throwable) {
        val threadName = KMPTools.getThreadName()
        // The message comes first, followed by the error's stack trace on the following lines.
        val storeMessage = "$message\n${error.stackTraceToString().split("\n").joinToString("\n")}"
        service.sendLog(storeMessage, threadName)
    }

    @Deprecated("Renamed to logError()", replaceWith = ReplaceWith("logError(message, error)"))
    fun log(message: String, error: Throwable) {
        val threadName = KMPTools.getThreadName()
        val storeMessage = "$message\n${error.stackTraceToString().split("\n").joinToString("\n")}"
        service.sendLog(storeMessage, threadName)
    }

    /**
     * Trace block of code execution
     */
    fun <T> trace(tag: String, stacktrace: Boolean = false, code: () -> T): T {
        // If code or sendTrace throws, the error is logged and rethrown, and no trace is sent for
        // a failing block.
        try {
            val threadName = KMPTools.getThreadName()
            val res = measureTimedValue { code() }
            // The stack is captured after code has finished, on the calling thread.
            val stack = if (stacktrace) KMPTools.getThreadStackTrace() else null
            service.sendTrace(
                tag,
                threadName = threadName,
                stackTrace = stack,
                timeInMillis = res.duration.inWholeMilliseconds.toDouble()
            )
            return res.value
        } catch (e: Exception) {
            logger.e("Error - couldn't trace '$tag'", e)
            throw e
        }
    }

    /**
     * Trace block of code execution and return a Lazy resource
     */
    fun <T> lazyTrace(tag: String, stacktrace: Boolean = false, code: () -> T): Lazy<T> = lazy {
        trace(tag, stacktrace, code)
    }

    /**
     * Send User properties to Ellarix
     */
    fun <V> setProperties(vararg values: Pair<String, V>) {
        // With no pairs, nothing is sent to the service.
        if (values.isEmpty()) return

        // Each value is converted with toString, and any pair whose text is empty or longer than
        // 256 is dropped. For example, "age" to 30 is sent as "30", and "plan" to "" is skipped. A
        // null value becomes "null" and is kept. With duplicate keys, toMap keeps the last pair.
        val paramToSend = values.mapNotNull { (key, value) ->
            val strValue = value.toString()
            if (strValue.isNotEmpty() && strValue.length <= 256) {
                key to strValue
            } else null
        }.toMap()

        val threadName = KMPTools.getThreadName()
        service.sendProperties(paramToSend, threadName)
    }

    /**
     * Send unique User id as USER_ID property to Ellarix
     *
     * @param userId
     */
    fun setUserId(userId: String) {
        // A valid id is both stored by the service and sent as the USER_ID property. An invalid
        // one is only logged.
        if (userId.isNotEmpty() && userId.length <= 256) {
            service.saveUserId(userId)
            val threadName = KMPTools.getThreadName()
            service.sendProperties(mapOf("USER_ID" to userId), threadName)
        } else {
            logger.e("userId '$userId' is null or too long")
            return
        }
    }

    /**
     * Create an Issue in Ellarix
     *
     * @param issueName
     * @param description
     */
    fun createIssue(issueName: String, description: String = "") {
        // The name must be 1 to 256 characters. The description may be empty but no longer than
        // 256.
        if (issueName.isNotEmpty() && issueName.length <= 256 && description.length <= 256) {
            service.createIssue(issueName, description)
        } else {
            logger.e("issue name '$issueName' is null or too long")
            return
        }
    }

    /**
     * Close the internal Koin instance
     */
    fun close() {
        // This closes only this instance's container.
        koinSDKInstance.close()
    }

    companion object {
        /**
         * Holds whatever instance was last passed to setDefaultInstance.
         */
        internal var DEFAULT_INSTANCE: EllarixCore? = null

        fun setDefaultInstance(instance: EllarixCore) {
            DEFAULT_INSTANCE = instance
        }

        fun getDefaultInstance() =
            DEFAULT_INSTANCE ?: error("No Default Instance found. Please Setup EllarixSDK")

        fun getDefaultInstanceOrNull() = DEFAULT_INSTANCE
    }

    /**
     * Level ERROR turns any call into a compile error. The body only returns this.
     */
    @kotlin.Deprecated("Use setup(appToken, version).connect() API instead", level = DeprecationLevel.ERROR)
    fun setupAndConnect(
        appKey: String,
        versionName: String,
        environment: Environment = Environment.Prod,
        attachKoinLogger: Boolean
    ): EllarixCore {
        return this
    }

}
