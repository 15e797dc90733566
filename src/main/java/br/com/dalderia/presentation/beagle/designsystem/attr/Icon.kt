/*
 * Enumerates the drawable icons that can be chosen by name, each carrying its compiled drawable
 * resource id. Constants are grouped by prefix: small, medium, large, support, camera, toolbar,
 * logo, menu, walkthrough, scheduling timeline and miscellaneous.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

import br.com.dalderia.R

/**
 * id is the generated R.drawable integer, so it is only valid within this app's resources. Several
 * constants share one drawable, so an id does not identify a single constant.
 */
enum class Icon(val id: Int) {

    /**
     * Small icons mostly map SMALL_X to ic_small_x; the exceptions are listed at their lines.
     */
    SMALL_ADD(R.drawable.ic_small_add),
    SMALL_ALERT(R.drawable.ic_small_alert),
    SMALL_ANY_LESS(R.drawable.ic_small_any_less),
    SMALL_ARROW_BACK(R.drawable.ic_small_arrow_back),
    SMALL_ARROW_DOWN(R.drawable.ic_small_arrow_down),
    SMALL_ARROW_LEFT(R.drawable.ic_small_arrow_left),
    SMALL_ARROW_RIGHT(R.drawable.ic_small_arrow_right),
    SMALL_ARROW_TOP(R.drawable.ic_small_arrow_top),
    SMALL_BELL_ACTIVE(R.drawable.ic_small_bell_active),
    SMALL_BELL_INACTIVE(R.drawable.ic_small_bell_inactive),
    SMALL_BOX(R.drawable.ic_small_box),
    SMALL_BUSINESS(R.drawable.ic_small_business),
    SMALL_CALENDAR(R.drawable.ic_small_calendar),
    SMALL_CHAT(R.drawable.ic_small_chat),
    SMALL_CHECK(R.drawable.ic_small_check),
    SMALL_CLOCK(R.drawable.ic_small_clock),
    SMALL_CLOSE(R.drawable.ic_small_close),
    SMALL_CONFIG(R.drawable.ic_small_config),
    SMALL_EDIT(R.drawable.ic_small_edit),
    SMALL_FILE(R.drawable.ic_small_file),
    SMALL_FILTER(R.drawable.ic_small_filter),
    SMALL_FINGERPRINT(R.drawable.ic_small_fingerprint),
    SMALL_GIFT(R.drawable.ic_small_gift),
    SMALL_HELP(R.drawable.ic_small_help),
    SMALL_INFO(R.drawable.ic_small_info),
    SMALL_KEY(R.drawable.ic_small_key),
    SMALL_LOCAL(R.drawable.ic_small_local),
    SMALL_LOCK(R.drawable.ic_small_lock),
    SMALL_LOGOUT(R.drawable.ic_small_logout),
    SMALL_MAIL(R.drawable.ic_small_mail),
    SMALL_MIDIA_OFF(R.drawable.ic_small_midia_off),
    SMALL_MIDIA_ON(R.drawable.ic_small_midia_on),
    SMALL_MONEY(R.drawable.ic_small_money),
    SMALL_PHONE(R.drawable.ic_small_phone),
    SMALL_RESEARCH(R.drawable.ic_small_research),
    SMALL_STAR(R.drawable.ic_small_star),
    SMALL_SETTINGS(R.drawable.ic_small_settings),
    SMALL_TERMINAL(R.drawable.ic_small_terminal),
    SMALL_TOOL(R.drawable.ic_small_tool),
    SMALL_TRASH(R.drawable.ic_small_trash),
    SMALL_TRUCK(R.drawable.ic_small_truck),
    SMALL_TRUCK_CHECK(R.drawable.ic_small_truck_check),
    SMALL_TRUCK_SETTINGS(R.drawable.ic_small_truck_settings),
    SMALL_TRUCK_TEMP(R.drawable.ic_small_truck_temp),
    SMALL_USER(R.drawable.ic_small_user),
    SMALL_USERS(R.drawable.ic_small_users),
    SMALL_VISIBILITY_OFF(R.drawable.ic_small_visibility_off),
    SMALL_VISIBILITY_ON(R.drawable.ic_small_visibility_on),
    SMALL_WHATSAPP(R.drawable.ic_small_whatsapp),
    SMALL_GAME(R.drawable.ic_small_game),
    /**
     * Unlike its neighbours, this points at ic_wallet rather than an ic_small_ drawable.
     */
    SMALL_WALLET(R.drawable.ic_wallet),
    SMALL_GAS(R.drawable.ic_small_gas),
    SMALL_COPY(R.drawable.ic_small_copy),
    /**
     * SOLID variants are separate drawables from the outline ones of the same name, e.g.
     * SMALL_STAR and SMALL_SOLID_STAR.
     */
    SMALL_SOLID_LOCAL(R.drawable.ic_small_solid_local),
    SMALL_SOLID_PRODUCT(R.drawable.ic_small_solid_product),
    SMALL_SOLID_STAR(R.drawable.ic_small_solid_star),
    SMALL_SOLID_TERMINAL(R.drawable.ic_small_solid_terminal),
    SMALL_SOLID_TRUCK(R.drawable.ic_small_solid_truck),
    SMALL_SOLID_USER(R.drawable.ic_small_solid_user),
    SMALL_SOLID_WORK(R.drawable.ic_small_solid_work),

    /**
     * Only the bell has a medium size; other medium icons are not available here.
     */
    MEDIUM_BELL_ACTIVE(R.drawable.ic_medium_bell_active),
    MEDIUM_BELL_INACTIVE(R.drawable.ic_medium_bell_inactive),

    LARGE_CHECK(R.drawable.ic_large_check),
    LARGE_LIKE(R.drawable.ic_large_like),
    LARGE_UNLIKE(R.drawable.ic_large_unlike),
    LARGE_ROW(R.drawable.ic_large_row),
    LARGE_TERMINAL(R.drawable.ic_large_terminal),
    LARGE_TRUCK(R.drawable.ic_large_truck),

    /**
     * Support icons use ic_support_ drawables, which the scheduling timeline group below reuses.
     */
    SUPPORT_ALERT(R.drawable.ic_support_alert),
    SUPPORT_EMPTY(R.drawable.ic_support_empty),
    SUPPORT_LOCAL(R.drawable.ic_support_local),
    SUPPORT_CLOCK(R.drawable.ic_support_clock),
    SUPPORT_SEARCH(R.drawable.ic_support_search),
    SUPPORT_FUEL_INFO(R.drawable.ic_support_fuel_info),
    SUPPORT_DOC(R.drawable.ic_support_doc),

    /**
     * Camera and media controls have no size prefix and map directly to their drawable names.
     */
    CAM(R.drawable.ic_cam),
    CAMERA_CLOSE(R.drawable.ic_camera_close),
    MEDIA(R.drawable.ic_media),
    ROUND_GARBAGE(R.drawable.ic_round_garbage),
    SWITCH_CAMERA_LENS(R.drawable.ic_switch_camera_lens),

    /**
     * Toolbar arrows differ only by colour, each baked into its own drawable rather than tinted.
     */
    TOOLBAR_ARROW_GREEN(R.drawable.ic_toolbar_arrow_green),
    TOOLBAR_ARROW_ORANGE(R.drawable.ic_toolbar_arrow_orange),
    TOOLBAR_ARROW_WHITE(R.drawable.ic_toolbar_arrow_white),

    TRATO_HELP(R.drawable.ic_trato_help),

    /**
     * LOGO and LOGO_ORANGE both reference ic_logo_orange, so they render identically.
     */
    LOGO(R.drawable.ic_logo_orange),

    /**
     * LOGO_ maps to ic_logo_name, not to a coloured logo variant.
     */
    LOGO_(R.drawable.ic_logo_name),
    LOGO_ORANGE(R.drawable.ic_logo_orange),
    LOGO_WHITE(R.drawable.ic_logo_white),

    MENU_ACTION_TRATO(R.drawable.ic_menu_action_trato),
    MENU_BENEFITS(R.drawable.ic_menu_benefits),
    MENU_MORE(R.drawable.ic_menu_more),
    MENU_HOME(R.drawable.ic_menu_home),
    /**
     * The constant name and drawable name differ: MENU_SCHEDULING shows ic_menu_travel.
     */
    MENU_SCHEDULING(R.drawable.ic_menu_travel),

    /**
     * Walkthrough steps are numbered 1 to 4, one drawable per step.
     */
    WALKTHROUGH_STEP1(R.drawable.ic_walkthrough_step1),
    WALKTHROUGH_STEP2(R.drawable.ic_walkthrough_step2),
    WALKTHROUGH_STEP3(R.drawable.ic_walkthrough_step3),
    WALKTHROUGH_STEP4(R.drawable.ic_walkthrough_step4),

    SCHEDULING_TIMELINE_BREAK(R.drawable.ic_scheduling_timeline_break),
    /**
     * Uses ic_support_success, a support drawable with no SUPPORT_ constant of its own.
     */
    SCHEDULING_TIMELINE_SUCCESS(R.drawable.ic_support_success),
    /**
     * Shares ic_support_search with SUPPORT_SEARCH, so both constants draw the same image.
     */
    SCHEDULING_TIMELINE_QUOTAS(R.drawable.ic_support_search),
    SCHEDULING_TIMELINE_TRUCK(R.drawable.ic_scheduling_timeline_truck),

    /**
     * ADD_PROFILE maps to ic_add_profile_picture.
     */
    ADD_PROFILE(R.drawable.ic_add_profile_picture),
    ROUNDED_CHECK(R.drawable.ic_rounded_check),
    REFRESH(R.drawable.ic_refresh),

    /**
     * Final constant; it has no trailing comma, so a new entry needs one added here.
     */
    WHATSAPP_ORANGE(R.drawable.ic_whatsapp_orange)
}
