/*
 * Supplies the server-driven UI library with its dependencies, each answered from a property of
 * one object. Every property is set when the object is constructed, except config, which is built
 * on first read, and the slots left null. The action and widget registries are lists of Class
 * objects, so the library is given types rather than instances. init passes the whole object, with
 * the Application, to BeagleEnvironment.start, the one call in this class that hands it over.
 */
package app.cache

import android.app.Application
import app.beagle2.BeagleConfig
import app.beagle2.BeagleDependencies
import app.beagle2.ThemeStyles
import app.storage.StorageRepository
import br.com.dalderia.presentation.beagle.action.alert.CustomAlertAction
import br.com.dalderia.presentation.beagle.action.alert.TopAlertAction
import br.com.dalderia.presentation.beagle.action.navigate.DismissDialogAction
import br.com.dalderia.presentation.beagle.action.navigate.FinishAffinityAction
import br.com.dalderia.presentation.beagle.action.navigate.FinishScreenAction
import br.com.dalderia.presentation.beagle.action.navigate.OpenPhoneCallAction
import br.com.dalderia.presentation.beagle.action.navigate.OpenWhatsAppAction
import br.com.dalderia.presentation.beagle.action.utility.AppBuildConfigAction
import br.com.dalderia.presentation.beagle.action.utility.CloseKeyboardAction
import br.com.dalderia.presentation.beagle.action.utility.SendAnalyticsAction
import br.com.dalderia.presentation.beagle.action.utility.SendNativeAnalyticsAction
import br.com.dalderia.presentation.beagle.action.utility.SendScreenNameRecordAction
import br.com.dalderia.presentation.beagle.action.utility.StatusBarThemeAction
import br.com.dalderia.presentation.beagle.action.utility.UnmaskTextAction
import br.com.dalderia.presentation.beagle.action.validator.BirthDateValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.CpfValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.EmptyFieldValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.LicenseValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.NameValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.PasswordValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.PhoneValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.PlateValidatorAction
import br.com.dalderia.presentation.beagle.action.validator.ZipCodeValidatorAction
import br.com.dalderia.presentation.beagle.designsystem.widget.BackgroundWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ButtonWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.CheckBoxWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.EmptyLayoutWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ErrorLayoutWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.IconWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ImageWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ProgressBarWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ProgressButtonWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ScreenStateWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.TextInputWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.ViewPagerIndicatorWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.menu.MenuListItemWidget
import br.com.dalderia.presentation.beagle.designsystem.widget.menu.MenuNotificationListItemWidget
import br.com.dalderia.presentation.beagle.config.BeagleAnalyticsHandler
import br.com.dalderia.presentation.beagle.config.BeagleAppConfig
import br.com.dalderia.presentation.beagle.config.BeagleDeepLinkHandler
import br.com.dalderia.presentation.beagle.config.BeagleDesignSystem
import br.com.dalderia.presentation.beagle.config.BeagleHttpClient
import br.com.dalderia.presentation.beagle.config.BeagleLog
import br.com.zup.beagle.analytics.Analytics
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.action.FormLocalActionHandler
import br.com.zup.beagle.android.components.form.core.ValidatorHandler
import br.com.zup.beagle.android.imagedownloader.BeagleImageDownloader
import br.com.zup.beagle.android.logger.BeagleLogger
import br.com.zup.beagle.android.networking.HttpClient
import br.com.zup.beagle.android.networking.urlbuilder.UrlBuilder
import br.com.zup.beagle.android.networking.urlbuilder.UrlBuilderDefault
import br.com.zup.beagle.android.operation.Operation
import br.com.zup.beagle.android.setup.AuthProvider
import br.com.zup.beagle.android.setup.BeagleEnvironment
import br.com.zup.beagle.android.setup.Interceptors
import br.com.zup.beagle.android.widget.WidgetView
import br.com.zup.beagle.newanalytics.AnalyticsProvider
import deeplink.DeepLinkHandler
import deeplink.ScreenClassResolver

/**
 * The app's server-driven UI set-up, bound in Koin as BeagleDependencies: the app's own config,
 * transport, logger, analytics and deep links (each takes what it needs from Koin), and the
 * custom actions and widgets the server may name. init hands it to the library.
 */
class MemoryCache : BeagleDependencies {
    /**
     * Built on first read rather than with the object, unlike the other properties here, which are
     * all set when MemoryCache is constructed.
     */
    override val config: BeagleConfig by lazy { BeagleAppConfig() }
    /**
     * Holds the library's default URL builder, UrlBuilderDefault; the HTTP client the library is
     * given is errorTracker, further down.
     */
    override val networkClient: UrlBuilder = UrlBuilderDefault()
    /**
     * Left null, as are dataStore, imageLoader, navigationHandler, interceptors, validatorHandler
     * and formLocalActionHandler: for these slots the app hands the library no object of its own.
     */
    override val authProvider: AuthProvider? = null
    /**
     * The design-system object BeagleDesignSystem is offered through the ThemeStyles type.
     */
    override val styleResolver: ThemeStyles = BeagleDesignSystem()
    override val dataStore: StorageRepository? = null
    override val imageLoader: BeagleImageDownloader? = null
    override val deepLinkHandler: DeepLinkHandler = BeagleDeepLinkHandler()
    override val analytics: Analytics = BeagleAnalyticsHandler()
    /**
     * Empty, so no custom operations are registered under any name.
     */
    override val customComponents: Map<String, Operation> = emptyMap()
    override val navigationHandler: ScreenClassResolver? = null
    /**
     * The logger the library gets is BeagleLog, held under the eventListener name.
     */
    override val eventListener: BeagleLogger = BeagleLog()
    /**
     * Typed as an AnalyticsProvider and left null, so no provider of that kind is given; analytics
     * events still go through the analytics property above.
     */
    override val pageProvider: AnalyticsProvider? = null
    override val interceptors: Interceptors? = null
    /**
     * Class is invariant, so a list of specific action classes cannot be typed as
     * List<Class<Action>> without this cast. Because of erasure, the cast is not checked at run
     * time and nothing here checks that each entry is an Action. The annotation only silences the
     * warning. A new custom action has to be added to this list for the library to receive it.
     */
    @Suppress("UNCHECKED_CAST")
    override val customActions: List<Class<Action>> = listOf(
        CustomAlertAction::class.java,
        TopAlertAction::class.java,
        DismissDialogAction::class.java,
        FinishAffinityAction::class.java,
        FinishScreenAction::class.java,
        OpenPhoneCallAction::class.java,
        OpenWhatsAppAction::class.java,
        AppBuildConfigAction::class.java,
        CloseKeyboardAction::class.java,
        SendAnalyticsAction::class.java,
        SendNativeAnalyticsAction::class.java,
        SendScreenNameRecordAction::class.java,
        StatusBarThemeAction::class.java,
        UnmaskTextAction::class.java,
        BirthDateValidatorAction::class.java,
        CpfValidatorAction::class.java,
        EmptyFieldValidatorAction::class.java,
        LicenseValidatorAction::class.java,
        NameValidatorAction::class.java,
        PasswordValidatorAction::class.java,
        PhoneValidatorAction::class.java,
        PlateValidatorAction::class.java,
        ZipCodeValidatorAction::class.java,
        br.com.dalderia.presentation.beagle.action.cache.TravelCacheAction::class.java,
        br.com.dalderia.presentation.beagle.action.navigate.OpenChatBotAction::class.java,
        br.com.dalderia.presentation.beagle.action.navigate.OpenQuotasAction::class.java,
        br.com.dalderia.presentation.beagle.action.navigate.LogoutAction::class.java
    ) as List<Class<Action>>
    override val validatorHandler: ValidatorHandler? = null
    override val formLocalActionHandler: FormLocalActionHandler? = null
    /**
     * Same unchecked cast as customActions, for the widget classes. The design-system widgets come
     * first and the home cards and switch widgets after them. A widget the server names must
     * appear here to be handed to the library.
     */
    @Suppress("UNCHECKED_CAST")
    override val customWidgets: List<Class<WidgetView>> = listOf(
        BackgroundWidget::class.java,
        ButtonWidget::class.java,
        CheckBoxWidget::class.java,
        EmptyLayoutWidget::class.java,
        ErrorLayoutWidget::class.java,
        IconWidget::class.java,
        ImageWidget::class.java,
        ProgressBarWidget::class.java,
        ProgressButtonWidget::class.java,
        ScreenStateWidget::class.java,
        TextInputWidget::class.java,
        TextWidget::class.java,
        ViewPagerIndicatorWidget::class.java,
        MenuListItemWidget::class.java,
        MenuNotificationListItemWidget::class.java,
        br.com.dalderia.presentation.home.HomeTerminalWidget::class.java,
        br.com.dalderia.presentation.home.HomeSchedulingCardWidget::class.java,
        br.com.dalderia.presentation.home.HomeQueuePositionCardWidget::class.java,
        br.com.dalderia.presentation.home.HomeQueuePositionV2CardWidget::class.java,
        br.com.dalderia.presentation.beagle.designsystem.widget.SwitchWidget::class.java,
        br.com.dalderia.presentation.beagle.designsystem.widget.menu.MenuSwitchListItemWidget::class.java
    ) as List<Class<WidgetView>>
    /**
     * The HTTP client the library receives is BeagleHttpClient, under the errorTracker name; it is
     * built with the object, so it already exists when init runs.
     */
    override val errorTracker: HttpClient = BeagleHttpClient()

    /**
     * Hands this object and the Application to BeagleEnvironment.start; since config is lazy, its
     * BeagleAppConfig is built during that call only if start reads it.
     */
    override fun init(application: Application) {
        BeagleEnvironment.start(this, application)
    }
}
