/*
 * Holds static lookup tables and helpers on the companion object, plus two instance overrides. The
 * int arrays mix framework ids from android.R.attr with ids from the wildcard import of
 * br.com.dalderia.R.attr, so an unqualified name such as background means the app attribute, not
 * the framework one. Three string arrays of event names line up by position, so an entry in one
 * scheme can be translated to the other. createRouteIntent turns a Beagle Route into an Intent,
 * using requestData for remote routes, and f reads a PointF from c_2 scaled by a factor.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import br.com.dalderia.R.attr.*
import br.com.zup.beagle.android.action.Route
import ie.e9_2
import ie.f9_2
import ie.v8_2
import jb.a0_2
import jb.l_2
import kb.b_2
import kb.c_2
import la.f_2
import app.util6.u0_2
import app.util6.w0_2
import app.parcel.e_2
import java.net.URI

/**
 * Declares no instance fields, so every instance behaves the same in the code shown. It implements
 * a0_2 for nullable PointF through f and u0_2 through zza.
 */
class RouteUtils : a0_2<PointF?>, u0_2 {

    companion object {

        /**
         * Each array keeps its ids in a fixed order. Where an array is handed to
         * obtainStyledAttributes, an entry's position is the index read back from the TypedArray,
         * so inserting or reordering entries shifts every later index.
         */
        @JvmField
        val ACTION_BAR_ATTRS = intArrayOf(
            background,
            backgroundSplit,
            backgroundStacked,
            contentInsetEnd,
            contentInsetEndWithActions,
            contentInsetLeft,
            contentInsetRight,
            contentInsetStart,
            contentInsetStartWithNavigation,
            customNavigationLayout,
            displayOptions,
            divider,
            elevation,
            height,
            hideOnContentScroll,
            homeAsUpIndicator,
            homeLayout,
            icon,
            indeterminateProgressStyle,
            itemPadding,
            logo,
            navigationMode,
            popupTheme,
            progressBarPadding,
            progressBarStyle,
            subtitle,
            subtitleTextStyle,
            title,
            titleTextStyle
        )

        /**
         * Single-entry arrays like this one have only index 0 to read.
         */
        @JvmField
        val LAYOUT_GRAVITY_ATTRS = intArrayOf(android.R.attr.layout_gravity)

        @JvmField
        val MIN_WIDTH_ATTRS = intArrayOf(android.R.attr.minWidth)

        @JvmField
        val ACTION_MODE_ATTRS = intArrayOf(
            background,
            backgroundSplit,
            closeItemLayout,
            height,
            subtitleTextStyle,
            titleTextStyle
        )
        /**
         * Index 0 is the framework layout attribute. SEARCH_VIEW_ATTRS instead lists the
         * unqualified layout, which is the app's own attribute and a different id.
         */
        @JvmField
        val ALERT_DIALOG_ATTRS = intArrayOf(
            android.R.attr.layout,
            buttonIconDimen,
            buttonPanelSideLayout,
            listItemLayout,
            listLayout,
            multiChoiceItemLayout,
            showTitle,
            singleChoiceItemLayout
        )

        @JvmField
        val IMAGE_VIEW_ATTRS = intArrayOf(
            android.R.attr.src,
            srcCompat,
            tint,
            tintMode
        )

        @JvmField
        val SEEK_BAR_ATTRS = intArrayOf(
            android.R.attr.thumb,
            tickMark,
            tickMarkTint,
            tickMarkTintMode
        )
        /**
         * Uses the framework drawable attributes. APPCOMPAT_TEXT_ATTRS below uses the app's
         * *Compat variants instead, and both arrays keep textAppearance at index 0.
         */
        @JvmField
        val TEXT_VIEW_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )

        @JvmField
        val APPCOMPAT_TEXT_ATTRS = intArrayOf(
            android.R.attr.textAppearance,
            autoSizeMaxTextSize,
            autoSizeMinTextSize,
            autoSizePresetSizes,
            autoSizeStepGranularity,
            autoSizeTextType,
            drawableBottomCompat,
            drawableEndCompat,
            drawableLeftCompat,
            drawableRightCompat,
            drawableStartCompat,
            drawableTint,
            drawableTintMode,
            drawableTopCompat,
            firstBaselineToTopHeight,
            fontFamily,
            fontVariationSettings,
            lastBaselineToBottomHeight,
            lineHeight,
            textAllCaps,
            textLocale
        )

        /**
         * Only windowIsFloating (index 0) and windowAnimationStyle (index 1) are framework ids,
         * and every later entry resolves through the app's R.attr.
         */
        @JvmField
        val THEME_ATTRS = intArrayOf(
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            actionBarDivider,
            actionBarItemBackground,
            actionBarPopupTheme,
            actionBarSize,
            actionBarSplitStyle,
            actionBarStyle,
            actionBarTabBarStyle,
            actionBarTabStyle,
            actionBarTabTextStyle,
            actionBarTheme,
            actionBarWidgetTheme,
            actionButtonStyle,
            actionDropDownStyle,
            actionMenuTextAppearance,
            actionMenuTextColor,
            actionModeBackground,
            actionModeCloseButtonStyle,
            actionModeCloseContentDescription,
            actionModeCloseDrawable,
            actionModeCopyDrawable,
            actionModeCutDrawable,
            actionModeFindDrawable,
            actionModePasteDrawable,
            actionModePopupWindowStyle,
            actionModeSelectAllDrawable,
            actionModeShareDrawable,
            actionModeSplitBackground,
            actionModeStyle,
            actionModeTheme,
            actionModeWebSearchDrawable,
            actionOverflowButtonStyle,
            actionOverflowMenuStyle,
            activityChooserViewStyle,
            alertDialogButtonGroupStyle,
            alertDialogCenterButtons,
            alertDialogStyle,
            alertDialogTheme,
            autoCompleteTextViewStyle,
            borderlessButtonStyle,
            buttonBarButtonStyle,
            buttonBarNegativeButtonStyle,
            buttonBarNeutralButtonStyle,
            buttonBarPositiveButtonStyle,
            buttonBarStyle,
            buttonStyle,
            buttonStyleSmall,
            checkboxStyle,
            checkedTextViewStyle,
            colorAccent,
            colorBackgroundFloating,
            colorButtonNormal,
            colorControlActivated,
            colorControlHighlight,
            colorControlNormal,
            colorError,
            colorPrimary,
            colorPrimaryDark,
            colorSwitchThumbNormal,
            controlBackground,
            dialogCornerRadius,
            dialogPreferredPadding,
            dialogTheme,
            dividerHorizontal,
            dividerVertical,
            dropDownListViewStyle,
            dropdownListPreferredItemHeight,
            editTextBackground,
            editTextColor,
            editTextStyle,
            homeAsUpIndicator,
            imageButtonStyle,
            listChoiceBackgroundIndicator,
            listChoiceIndicatorMultipleAnimated,
            listChoiceIndicatorSingleAnimated,
            listDividerAlertDialog,
            listMenuViewStyle,
            listPopupWindowStyle,
            listPreferredItemHeight,
            listPreferredItemHeightLarge,
            listPreferredItemHeightSmall,
            listPreferredItemPaddingEnd,
            listPreferredItemPaddingLeft,
            listPreferredItemPaddingRight,
            listPreferredItemPaddingStart,
            panelBackground,
            panelMenuListTheme,
            panelMenuListWidth,
            popupMenuStyle,
            popupWindowStyle,
            radioButtonStyle,
            ratingBarStyle,
            ratingBarStyleIndicator,
            ratingBarStyleSmall,
            searchViewStyle,
            seekBarStyle,
            selectableItemBackground,
            selectableItemBackgroundBorderless,
            spinnerDropDownItemStyle,
            spinnerStyle,
            switchStyle,
            textAppearanceLargePopupMenu,
            textAppearanceListItem,
            textAppearanceListItemSecondary,
            textAppearanceListItemSmall,
            textAppearancePopupMenuHeader,
            textAppearanceSearchResultSubtitle,
            textAppearanceSearchResultTitle,
            textAppearanceSmallPopupMenu,
            textColorAlertDialogListItem,
            textColorSearchUrl,
            toolbarNavigationButtonStyle,
            toolbarStyle,
            tooltipForegroundColor,
            tooltipFrameBackground,
            viewInflaterClass,
            windowActionBar,
            windowActionBarOverlay,
            windowActionModeOverlay,
            windowFixedHeightMajor,
            windowFixedHeightMinor,
            windowFixedWidthMajor,
            windowFixedWidthMinor,
            windowMinWidthMajor,
            windowMinWidthMinor,
            windowNoTitle
        )

        @JvmField
        val CONTENT_FRAME_ATTRS = intArrayOf(
            allowStacking
        )
        @JvmField
        val COMPOUND_BUTTON_ATTRS = intArrayOf(
            android.R.attr.button,
            buttonCompat,
            buttonTint,
            buttonTintMode
        )
        /**
         * The first five entries are framework ids, and divider, dividerPadding,
         * measureWithLargestChild and showDividers are app ids.
         */
        @JvmField
        val LINEAR_LAYOUT_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            divider,
            dividerPadding,
            measureWithLargestChild,
            showDividers
        )

        @JvmField
        val LIST_POPUP_WINDOW_ATTRS = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
        )

        @JvmField
        val MENU_GROUP_ATTRS = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )

        @JvmField
        val MENU_ITEM_ATTRS = intArrayOf(
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            actionLayout,
            actionProviderClass,
            actionViewClass,
            alphabeticModifiers,
            contentDescription,
            iconTint,
            iconTintMode,
            numericModifiers,
            showAsAction,
            tooltipText
        )

        @JvmField
        val MENU_VIEW_ATTRS = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            preserveIconSpacing,
            subMenuArrow
        )

        @JvmField
        val POPUP_WINDOW_ATTRS = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            overlapAnchor
        )

        @JvmField
        val BUTTON_BAR_LAYOUT_ATTRS = intArrayOf(
            paddingBottomNoButtons,
            paddingTopNoTitle
        )
        @JvmField
        val SEARCH_VIEW_ATTRS = intArrayOf(
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            closeIcon,
            commitIcon,
            defaultQueryHint,
            goIcon,
            iconifiedByDefault,
            layout,
            queryBackground,
            queryHint,
            searchHintIcon,
            searchIcon,
            submitBackground,
            suggestionRowLayout,
            voiceIcon
        )

        @JvmField
        val SPINNER_ATTRS = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            popupTheme
        )
        @JvmField
        val SWITCH_ATTRS = intArrayOf(
            android.R.attr.textOn,
            android.R.attr.textOff,
            android.R.attr.thumb,
            showText,
            splitTrack,
            switchMinWidth,
            switchPadding,
            switchTextAppearance,
            thumbTextPadding,
            thumbTint,
            thumbTintMode,
            track,
            trackTint,
            trackTintMode
        )
        /**
         * Lists both android.R.attr.fontFamily (index 10) and the app's fontFamily (index 12).
         * These are two distinct ids, so both positions can hold a value.
         */
        @JvmField
        val TEXT_APPEARANCE_ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            fontFamily,
            fontVariationSettings,
            textAllCaps,
            textLocale
        )

        @JvmField
        val TOOLBAR_ATTRS = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.minHeight,
            buttonGravity,
            collapseContentDescription,
            collapseIcon,
            contentInsetEnd,
            contentInsetEndWithActions,
            contentInsetLeft,
            contentInsetRight,
            contentInsetStart,
            contentInsetStartWithNavigation,
            logo,
            logoDescription,
            maxButtonHeight,
            menu,
            navigationContentDescription,
            navigationIcon,
            popupTheme,
            subtitle,
            subtitleTextAppearance,
            subtitleTextColor,
            title,
            titleMargin,
            titleMarginBottom,
            titleMarginEnd,
            titleMarginStart,
            titleMarginTop,
            titleMargins,
            titleTextAppearance,
            titleTextColor
        )

        /**
         * Includes both the framework theme (index 0) and the app theme (index 4). They are
         * separate attributes, not a duplicate.
         */
        @JvmField
        val THEME_OVERLAY_ATTRS = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            paddingEnd,
            paddingStart,
            theme
        )
        /**
         * background is the framework id here, while backgroundTint and backgroundTintMode come
         * from the app.
         */
        @JvmField
        val VIEW_BACKGROUND_ATTRS = intArrayOf(
            android.R.attr.background,
            backgroundTint,
            backgroundTintMode
        )
        @JvmField
        val INCLUDE_ATTRS = intArrayOf(
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
        )

        /**
         * The class holds no state, so these three instances differ only by identity.
         */
        @JvmField
        val PRIMARY_INSTANCE = RouteUtils()
        @JvmField
        val SECONDARY_INSTANCE = RouteUtils()
        @JvmField
        val TERTIARY_INSTANCE = RouteUtils()
        /**
         * Parallel to INTERNAL_EVENT_NAMES: both hold 33 entries, and the entry at a given index
         * pairs with the entry at the same index in the other array. For example, index 0 pairs
         * "ad_activeview" with "_aa", and index 26 pairs "session_start" with "_s". Inserting an
         * entry into only one array misaligns every later pair.
         */
        @JvmField
        val RESERVED_EVENT_NAMES = arrayOf(
            "ad_activeview",
            "ad_click",
            "ad_exposure",
            "ad_query",
            "ad_reward",
            "adunit_exposure",
            "app_background",
            "app_clear_data",
            "app_exception",
            "app_remove",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "app_upgrade",
            "app_update",
            "ga_campaign",
            "error",
            "first_open",
            "first_visit",
            "in_app_purchase",
            "notification_dismiss",
            "notification_foreground",
            "notification_open",
            "notification_receive",
            "os_update",
            "session_start",
            "session_start_with_rollout",
            "user_engagement",
            "ad_impression",
            "screen_view",
            "ga_extra_parameter",
            "firebase_campaign"
        )

        /**
         * Its single entry also sits at index 29 of RESERVED_EVENT_NAMES, whose partner at that
         * index in INTERNAL_EVENT_NAMES is "_ai".
         */
        @JvmField
        val AD_IMPRESSION_ONLY = arrayOf(
            "ad_impression"
        )
        /**
         * Indexes 10 to 13 hold the same app_store_* strings as RESERVED_EVENT_NAMES, so those
         * names translate to themselves. "_cmp" appears twice, at index 16 (beside "ga_campaign")
         * and at index 32 (beside "firebase_campaign"). Both of those reserved names therefore map
         * to "_cmp", and the reverse lookup of "_cmp" has two candidates.
         */
        @JvmField
        val INTERNAL_EVENT_NAMES = arrayOf(
            "_aa",
            "_ac",
            "_xa",
            "_aq",
            "_ar",
            "_xu",
            "_ab",
            "_cd",
            "_ae",
            "_ui",
            "app_store_refund",
            "app_store_subscription_cancel",
            "app_store_subscription_convert",
            "app_store_subscription_renew",
            "_ug",
            "_au",
            "_cmp",
            "_err",
            "_f",
            "_v",
            "_iap",
            "_nd",
            "_nf",
            "_no",
            "_nr",
            "_ou",
            "_s",
            "_ssr",
            "_e",
            "_ai",
            "_vs",
            "_ep",
            "_cmp"
        )

        /**
         * Twenty names with no parallel array in this class. None of them appears in
         * RESERVED_EVENT_NAMES.
         */
        @JvmField
        val ECOMMERCE_EVENT_NAMES = arrayOf(
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
        )

        /**
         * Builds the request object for a remote route. Missing HTTP data falls back to GET, an
         * empty header map and a null body, so a Route.Remote with no httpAdditionalData still
         * yields a usable request.
         */
        @JvmStatic
        fun requestData(remote: Route.Remote): f_2 {
            // The body is stringified only when present, and a null body stays null instead of
            // becoming the text "null".
            val body = remote.httpAdditionalData?.body?.toString()
            val method = remote.httpAdditionalData?.method ?: la.d_2.GET
            val headers = remote.httpAdditionalData?.headers ?: HashMap()
            // la.a_2 receives the already-defaulted method and headers, so neither argument is
            // null here.
            val request = la.a_2(
                method,
                headers,
                body
            )
            // The cast throws ClassCastException when the bound url value is not a String, and the
            // resulting url string is reused below both as text and as a URI.
            val url = e_2.i(remote.url.value as String, null, null, 3)

            // URI(url) throws URISyntaxException on a malformed string. A null result from
            // request.f() or request.d() falls back to GET or an empty map, matching the defaults
            // above.
            return f_2(
                URI(url),
                request.f() ?: la.d_2.GET,
                request.d() ?: HashMap(),
                request.b(),
                url,
                request
            )
        }

        /**
         * Builds an Intent for the activity class looked up by controllerId, with extras
         * describing the first screen. A remote route stores its request under
         * "FIRST_SCREEN_REQUEST_KEY", while a local route's extras come entirely from
         * ta.a_2.Companion.a.
         */
        @JvmStatic
        fun createRouteIntent(context: Context, route: Route, controllerId: String): Intent {
            // The when has no else branch, which compiles only because Route.Remote and
            // Route.Local cover every Route subtype.
            val bundle = when (route) {
                is Route.Remote -> {
                    if (route.fallback != null) {
                        // The capacity of 2 is a sizing hint only. The bundle grows if the
                        // fallback contributes more entries.
                        Bundle(2).apply {
                            // The request goes in first, then putAll copies the fallback entries.
                            // If the fallback bundle also carries "FIRST_SCREEN_REQUEST_KEY", its
                            // value replaces the request.
                            putParcelable("FIRST_SCREEN_REQUEST_KEY", requestData(route))
                            // The !! repeats the null check made just above, because fallback is a
                            // property of another module's class and the compiler does not
                            // smart-cast it.
                            putAll(ta.a_2.Companion.a(route.fallback!!))
                        }
                    } else {
                        Bundle(1).apply { putParcelable("FIRST_SCREEN_REQUEST_KEY", requestData(route)) }
                    }
                }
                is Route.Local -> ta.a_2.Companion.a(route.screen)
            }
            // The target class comes from v8_2.c.f() through the safe call ?. and is resolved by
            // controllerId, so two calls with different ids can open different activities.
            val intent = Intent(context, v8_2.c.f()?.b(controllerId))
            // putExtras copies the bundle's entries into the intent.
            intent.putExtras(bundle)
            return intent
        }

        // Maps an internal event name to the matching entry of RESERVED_EVENT_NAMES.
        @JvmStatic
        fun toReservedEventName(name: String): String {
            // The arrays are passed with INTERNAL_EVENT_NAMES before RESERVED_EVENT_NAMES, the
            // reverse of toInternalEventName, and the result rests on their shared indexing. For
            // example, "_s" sits at the same index as "session_start".
            return c.d_2.x(name, INTERNAL_EVENT_NAMES, RESERVED_EVENT_NAMES)
        }

        // Maps a reserved event name to the matching entry of INTERNAL_EVENT_NAMES.
        @JvmStatic
        fun toInternalEventName(name: String): String {
            // With positional pairing, "ga_campaign" and "firebase_campaign" both sit beside
            // "_cmp", so two different inputs can produce the same output.
            return c.d_2.x(name, RESERVED_EVENT_NAMES, INTERNAL_EVENT_NAMES)
        }

    }


    /**
     * Declares b_2 for Java callers. It reads one token code from reader and builds the point in a
     * different way for codes 1, 3 and 7.
     */
    @Throws(b_2::class)
    override fun f(reader: c_2, scalar: Float): PointF {
        // The token code is read once and reused, both to choose the branch and in the error
        // message.
        val token = reader.Q()
        return when (token) {
            // Codes 1 and 3 both hand the reader and scalar to l_2.b and return its result
            // unchanged.
            1 -> {
                val point = l_2.b(
                    reader,
                    scalar
                )
                point
            }
            7 -> {
                // Kotlin evaluates arguments left to right, so the first J() value becomes x and
                // the second becomes y. For example, values 2 and 3 with scalar 1.5 give
                // PointF(3.0, 4.5).
                val vector = PointF(reader.J().toFloat() * scalar, reader.J().toFloat() * scalar)
                // Calls d0 as long as E reports true, and only then returns the point built from
                // the first two values.
                while (reader.E()) {
                    reader.d0()
                }
                vector
            }
            3 -> {
                val pointF = l_2.b(
                    reader,
                    scalar
                )
                pointF
            }
            else ->
                throw IllegalArgumentException("Cannot convert json to point. Next token is " + b2.a_2.d(token))
        }
    }

    /**
     * Returns the zza() result of the object supplied by e9_2.b.a. The cast to f9_2 throws
     * ClassCastException if that object is of another type.
     */
    override fun zza(): Any? {
        val eventSource = w0_2.b
        return (e9_2.b.a.zza() as f9_2).zza()
    }
}
