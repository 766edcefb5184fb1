package unnamed

/** A list row's three-argument callback (photo taps, setting toggles), under the name the lists give ActionDispatcher. */
typealias ItemCallbackFunction = ActionDispatcher
