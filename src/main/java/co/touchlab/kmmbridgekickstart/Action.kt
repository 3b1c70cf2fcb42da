/*
 * Models user and app events as objects that share a single name property: each data object below
 * is a singleton whose name is exactly its own identifier, and Custom carries any caller-supplied
 * text.
 */
package co.touchlab.kmmbridgekickstart

/**
 * Every action carries a name string; the data objects below are the common set, other packages
 * add their own, and Custom covers any other name.
 */
interface Action {
    /**
     * Read-only; for the data objects it is a fixed constant, while for Custom it is whatever
     * string the constructor received, with no check for empty or repeated text.
     */
    val name: String

    /**
     * Data objects are singletons, so == and when-branches match them by identity, and toString
     * yields the identifier, here "Tap", equal to name.
     */
    data object Tap : Action {
        override val name: String = "Tap"
    }

    data object Cached : Action {
        override val name: String = "Cached"
    }

    data object Synced : Action {
        override val name: String = "Synced"
    }

    data object ItemSaved : Action {
        override val name: String = "ItemSaved"
    }

    data object Select : Action {
        override val name: String = "Select"
    }

    data object Show : Action {
        override val name: String = "Show"
    }

    data object Share : Action {
        override val name: String = "Share"
    }

    data object Fail : Action {
        override val name: String = "Fail"
    }

    data object Success : Action {
        override val name: String = "Success"
    }

    data object Start : Action {
        override val name: String = "Start"
    }

    data object Drag : Action {
        override val name: String = "Drag"
    }

    data object Swipe : Action {
        override val name: String = "Swipe"
    }

    data object Finish : Action {
        override val name: String = "Finish"
    }

    data object Stop : Action {
        override val name: String = "Stop"
    }

    data object Expand : Action {
        override val name: String = "Expand"
    }

    /**
     * The Ad-prefixed objects are ordinary Action members with no separate parent type, so
     * grouping them means testing identity or the name prefix.
     */
    data object AdClicked : Action {
        override val name: String = "AdClicked"
    }

    data object AdDisplayed : Action {
        override val name: String = "AdDisplayed"
    }

    data object AdDisplayFailed : Action {
        override val name: String = "AdDisplayFailed"
    }

    data object AdExpanded : Action {
        override val name: String = "AdExpanded"
    }

    data object AdHidden : Action {
        override val name: String = "AdHidden"
    }

    data object AdLoaded : Action {
        override val name: String = "AdLoaded"
    }

    data object AdCollapsed : Action {
        override val name: String = "AdCollapsed"
    }

    data object ErrorOccurred : Action {
        override val name: String = "ErrorOccurred"
    }

    data object AdLoadFailed : Action {
        override val name: String = "AdLoadFailed"
    }

    data object PermissionGranted : Action {
        override val name: String = "PermissionGranted"
    }

    data object NotificationAppeared : Action {
        override val name: String = "NotificationAppeared"
    }

    /**
     * A plain class rather than a data class, so equality is by reference: Custom("Tap") equals
     * neither Action.Tap nor another Custom("Tap"), and matching a custom action requires
     * comparing name.
     */
    class Custom(override val name: String) : Action
}
