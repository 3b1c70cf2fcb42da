/*
 * Defines the closed set of UI locations used in analytics tags. Each location carries a fixed
 * name string, and Custom covers any location outside that set.
 */
package co.touchlab.kmmbridgekickstart

sealed interface WhereInApp {
    val name: String

    data object Ad : WhereInApp {
        /**
         * Each name is spliced verbatim into a tag by createAnalyticTag; for example, name Home
         * with Screen and an action named Open gives HomeScreen_open.
         */
        override val name: String = "Ad"
    }

    data object BackgroundProcess : WhereInApp {
        override val name: String = "BackgroundProcess"
    }

    data object Button : WhereInApp {
        override val name: String = "Button"
    }

    data object Card : WhereInApp {
        override val name: String = "Card"
    }

    /**
     * As a plain class, two Custom values with equal names are not equal to each other; spaces in
     * its name are later stripped, so Side Panel tags as SidePanel.
     */
    class Custom(
        override val name: String,
    ) : WhereInApp

    data object Dialog : WhereInApp {
        override val name: String = "Dialog"
    }

    data object InputField : WhereInApp {
        override val name: String = "InputField"
    }

    data object ListItem : WhereInApp {
        override val name: String = "ListItem"
    }

    data object Menu : WhereInApp {
        override val name: String = "Menu"
    }

    data object Modal : WhereInApp {
        override val name: String = "Modal"
    }

    data object Notification : WhereInApp {
        override val name: String = "Notification"
    }

    data object Screen : WhereInApp {
        override val name: String = "Screen"
    }

    data object Snackbar : WhereInApp {
        override val name: String = "Snackbar"
    }

    data object Tab : WhereInApp {
        override val name: String = "Tab"
    }

    data object Toggle : WhereInApp {
        override val name: String = "Toggle"
    }

    data object Tooltip : WhereInApp {
        override val name: String = "Tooltip"
    }
}
