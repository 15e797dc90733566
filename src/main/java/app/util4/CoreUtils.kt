/*
 * Holds, in the companion, one attribute-id array per custom view, and @JvmField exposes each one
 * as a static field that Java reads directly. Android's obtainStyledAttributes returns values in
 * the order of the array it is given. Each attribute's position here is therefore the index a view
 * reads back, and moving an entry shifts every index after it. DEFAULT and ALTERNATE are two
 * separate instances of this open class. val prevents reassigning an array but not writing into
 * it.
 */
package app.util4

/**
 * The styleable attribute arrays of the app's custom views; every instance behaves the same because
 * it holds no state.
 */
open class CoreUtils() {

    companion object {
        @JvmField
        val DEFAULT: CoreUtils = CoreUtils()

        @JvmField
        val ALTERNATE: CoreUtils = CoreUtils()

        /**
         * Nine entries, indices 0 to 8, from cgcChipBackgroundColor at 0 to cgcTextSize at 8.
         */
        @JvmField
        val CHIP_GROUP_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.cgcChipBackgroundColor,
            br.com.dalderia.R.attr.cgcChipPadding,
            br.com.dalderia.R.attr.cgcIconClose,
            br.com.dalderia.R.attr.cgcIconMore,
            br.com.dalderia.R.attr.cgcItemCheckAll,
            br.com.dalderia.R.attr.cgcStrokeColor,
            br.com.dalderia.R.attr.cgcStrokeWidth,
            br.com.dalderia.R.attr.cgcTextColor,
            br.com.dalderia.R.attr.cgcTextSize,
        )

        /**
         * Six entries, with csiDescription at index 0 and csiTitle at 5.
         */
        @JvmField
        val CHIP_SELECT_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csiDescription,
            br.com.dalderia.R.attr.csiEnabled,
            br.com.dalderia.R.attr.csiHint,
            br.com.dalderia.R.attr.csiIcon,
            br.com.dalderia.R.attr.csiSelected,
            br.com.dalderia.R.attr.csiTitle,
        )

        /**
         * Two entries: csoLayoutType at index 0 and csoSelectType at 1.
         */
        @JvmField
        val SELECT_OPTIONS_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csoLayoutType,
            br.com.dalderia.R.attr.csoSelectType,
        )

        /**
         * Five entries, with csv_img_action_icon at index 0 and csv_title at 4.
         */
        @JvmField
        val IMAGE_STATE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csv_img_action_icon,
            br.com.dalderia.R.attr.csv_img_icon,
            br.com.dalderia.R.attr.csv_is_enabled,
            br.com.dalderia.R.attr.csv_sub_title,
            br.com.dalderia.R.attr.csv_title,
        )

        /**
         * Seven entries, with ctsBackgroundColor at index 0 and ctsTitle at 6.
         */
        @JvmField
        val TOGGLE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.ctsBackgroundColor,
            br.com.dalderia.R.attr.ctsEnabled,
            br.com.dalderia.R.attr.ctsIcon,
            br.com.dalderia.R.attr.ctsShowIndicator,
            br.com.dalderia.R.attr.ctsStrokeColor,
            br.com.dalderia.R.attr.ctsSubtitle,
            br.com.dalderia.R.attr.ctsTitle,
        )

        /**
         * Four entries, with dst_dash_color at index 0 and dst_stroke_width at 3.
         */
        @JvmField
        val DASHED_STROKE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.dst_dash_color,
            br.com.dalderia.R.attr.dst_dash_gap,
            br.com.dalderia.R.attr.dst_dash_width,
            br.com.dalderia.R.attr.dst_stroke_width,
        )

        /**
         * Seven entries, with buttonIconBackgroundTint at index 0 and buttonIconTextColor at 6.
         */
        @JvmField
        val BUTTON_ICON_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.buttonIconBackgroundTint,
            br.com.dalderia.R.attr.buttonIconColor,
            br.com.dalderia.R.attr.buttonIconDrawable,
            br.com.dalderia.R.attr.buttonIconEnd,
            br.com.dalderia.R.attr.buttonIconStart,
            br.com.dalderia.R.attr.buttonIconText,
            br.com.dalderia.R.attr.buttonIconTextColor,
        )

        /**
         * Two entries: mspDropdownItemLayout at index 0 and mspTextColor at 1.
         */
        @JvmField
        val DROPDOWN_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.mspDropdownItemLayout,
            br.com.dalderia.R.attr.mspTextColor,
        )

        /**
         * Four entries, with otpNumFields at index 2 between otpMargin and otpWidth.
         */
        @JvmField
        val OTP_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.otpHeight,
            br.com.dalderia.R.attr.otpMargin,
            br.com.dalderia.R.attr.otpNumFields,
            br.com.dalderia.R.attr.otpWidth,
        )

        /**
         * Seven entries. text is at index 5 and validate at 6, after the button and progress
         * attributes.
         */
        @JvmField
        val PROGRESS_BUTTON_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.buttonDrawable,
            br.com.dalderia.R.attr.buttonEnabled,
            br.com.dalderia.R.attr.buttonTextColor,
            br.com.dalderia.R.attr.progressColor,
            br.com.dalderia.R.attr.showProgress,
            br.com.dalderia.R.attr.text,
            br.com.dalderia.R.attr.validate,
        )

        /**
         * Four entries, with pgl_base_color at index 0 and pgl_progress_stroke at 3.
         */
        @JvmField
        val PROGRESS_LOADER_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.pgl_base_color,
            br.com.dalderia.R.attr.pgl_progress,
            br.com.dalderia.R.attr.pgl_progress_color,
            br.com.dalderia.R.attr.pgl_progress_stroke,
        )

        /**
         * Ten entries, the longest array here, running from tct_color at index 0 to
         * tct_stroke_width at 9.
         */
        @JvmField
        val TICKET_CARD_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.tct_color,
            br.com.dalderia.R.attr.tct_corner_radius,
            br.com.dalderia.R.attr.tct_divider_color,
            br.com.dalderia.R.attr.tct_divider_dash_gap,
            br.com.dalderia.R.attr.tct_divider_dash_width,
            br.com.dalderia.R.attr.tct_divider_width,
            br.com.dalderia.R.attr.tct_scallop_height,
            br.com.dalderia.R.attr.tct_scallop_percent,
            br.com.dalderia.R.attr.tct_stroke_color,
            br.com.dalderia.R.attr.tct_stroke_width,
        )

        /**
         * Four entries, with vpiMargin at index 0 and vpiUnselectedDrawable at 3.
         */
        @JvmField
        val PAGER_INDICATOR_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.vpiMargin,
            br.com.dalderia.R.attr.vpiSelectedDrawable,
            br.com.dalderia.R.attr.vpiSize,
            br.com.dalderia.R.attr.vpiUnselectedDrawable,
        )
    }
}
