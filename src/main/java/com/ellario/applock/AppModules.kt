/*
 * Collects the dependency-injection modules the app starts with: six modules declared elsewhere
 * plus one inline module of the app's own bindings. In that inline module, factory definitions
 * build a fresh instance on every lookup, which suits per-screen models. Single definitions keep
 * one instance for the container's lifetime, so the routers, the permission helpers, the file
 * manager and the ad pool are shared. A bind clause also registers the same instance under the
 * named interface, so callers may ask for either type. Two definitions take parameters that the
 * caller must pass when requesting them.
 */
package com.ellario.applock

import android.content.Context
import co.touchlab.kmmbridgekickstart.Growth
import com.alvatix.onboarding.onboardingModule
import com.alvatix.utils.IPermissions
import com.alvatix.utils.Permissions
import com.alvatix.utils.apps.InstalledAppCategorizer
import com.alvatix.utils.apps.InstalledAppCategorizerImpl
import com.mivilin.cache.NotificationRepository
import com.mivilin.cache.cacheModule
import com.mivilin.cache.innerCacheModule
import com.ellario.applock.ads.adsModule
import com.ellario.applock.ads.AdPoolManager
import com.ellario.applock.applist.AppBlockingListScreenModel
import com.ellario.applock.applist.HomeStateMachine
import com.ellario.applock.feedback.InAppFeedbackScreenModel
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.applock.locker.LockerServiceOnOff
import com.ellario.applock.locker.lockerModule
import com.ellario.applock.notifications.detail.NotificationDetailScreenModel
import com.ellario.applock.notifications.list.NotificationsScreenModel
import com.ellario.applock.permissions.GetNextPermissionToRequest
import com.ellario.applock.permissions.IGetNextPermissionToRequest
import com.ellario.applock.settings.ChangePasscodeScreenModel
import com.ellario.applock.settings.SettingsScreenModel
import com.ellario.applock.settings.fakeAppIcon.FakeAppIconScreenModel
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieScreenModel
import com.ellario.applock.themes.ThemesScreenModel
import com.ellario.applock.tools.ToolsScreenModel
import com.ellario.applock.vault.detail.VaultDetailScreenModel
import com.ellario.applock.vault.detail.VaultDetailSource
import com.ellario.applock.vault.files.FileManager
import com.ellario.applock.vault.photo.PhotoVaultScreenModel
import com.ellario.applock.vault.vaultentry.VaultEntryScreenModel
import com.ellario.applock.vault.video.VideoVaultScreenModel
import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.di.domainModule
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val appModules: List<Module> = listOf(
    onboardingModule,
    cacheModule,
    innerCacheModule,
    domainModule,
    lockerModule,
    adsModule,
    module {
        // factoryOf resolves every constructor argument from the container, so each dependency of
        // these screen models needs a definition here or in one of the listed modules.
        factoryOf(::MainAppScreenModel)
        factoryOf(::AppBlockingListScreenModel)
        // Bound to AppDataRepository but built anew on each lookup, so separate users of that
        // interface share no repository state.
        factoryOf(::AndroidAppDataRepository) bind AppDataRepository::class
        factoryOf(::NotificationsScreenModel)
        factoryOf(::ChangePasscodeScreenModel)
        factoryOf(::FakeAppIconScreenModel)
        factoryOf(::IntruderSelfieScreenModel)
        factoryOf(::SettingsScreenModel)
        factoryOf(::ToolsScreenModel)
        factoryOf(::ThemesScreenModel)
        factoryOf(::InAppFeedbackScreenModel)
        // Callers must pass the notification id as the only parameter; the repository and the
        // Context come from the container.
        factory { (notificationId: String) -> NotificationDetailScreenModel(notificationId, get<NotificationRepository>(), get<Context>()) }
        // Each of the three router types is kept as one shared instance.
        singleOf(::MainRouter)
        singleOf(::MainRouterNoOnboardingWithNotCloseableModal)
        singleOf(::MainRouterOnboardingWithFixedScreensAndStepper)
        singleOf(::GlobalStateScreenModel)
        // One Permissions object answers lookups for both Permissions and IPermissions.
        singleOf(::Permissions) bind IPermissions::class
        singleOf(::GetNextPermissionToRequest) bind IGetNextPermissionToRequest::class
        singleOf(::LockerServiceOnOff) bind ILockerServiceOnOff::class
        singleOf(::HomeStateMachine)
        singleOf(::Growth)
        singleOf(::MaxAdViewAdListenerQuiet)
        factoryOf(::VideoVaultScreenModel)
        factoryOf(::PhotoVaultScreenModel)
        factoryOf(::VaultEntryScreenModel)
        // Detail screen keyed by (source, id).
        factory { (source: VaultDetailSource, id: String) ->
            val preferences = get<IPreferenceLocalDataSource>()
            val fileManager = get<FileManager>()
            // The parameters must be passed in the order source, then id; the trailing get()
            // resolves the third constructor argument by its declared type.
            VaultDetailScreenModel(source, id, fileManager, preferences, get())
        }
        // Because this is a single, every VaultDetailScreenModel built above receives the same
        // FileManager.
        singleOf(::FileManager)
        singleOf(::AdPoolManager)
        singleOf(::InstalledAppCategorizerImpl) bind InstalledAppCategorizer::class
    }
)
