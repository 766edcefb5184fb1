package com.lorlania.core.constant

object Constant {
    /**
     * The meeting service's deployments; BaseUrl gives each its hosts.
     */
    enum class Environment {
        RC,
        PRESTAGE,
        PROD,
        VirginGroups
    }

    enum class ScreenShareAction {
        START,
        STOP
    }
}
