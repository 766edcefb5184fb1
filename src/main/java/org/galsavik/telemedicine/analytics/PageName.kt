package org.galsavik.telemedicine.analytics

/**
 * Values fill AnalyticsEvent.pageName and give context to the shared event names.
 */
object PageName {

    // Onboarding Pages
    const val SPLASH_PAGE = "splash_page"
    const val TNC_PAGE = "tnc_page"

    // Lobby Page
    const val HOME_DEMO_PAGE = "homepage_demo"

    // Exit pop up
    const val EXIT_POPUP_PAGE = "exit_pop_up"
    // Join Party Page
    const val JOIN_PARTY_PAGE = "join_party_page"
    const val REJOIN_PARTY_PAGE = "rejoin_party_page"

    // Watch Party Page
    const val PARTY_PAGE = "party_page"

    const val MENU_PAGE = "menu_page"
    const val CHAT_PAGE = "chat_page"
    const val ERROR_PAGE = "error_page"
}
