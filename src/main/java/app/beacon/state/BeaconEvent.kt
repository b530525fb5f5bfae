package app.beacon.state

/** A one-shot event a reducer sends its screen (a route to open, a message to show). */
interface BeaconEvent {
    /** The screen is open. */
    object Opened : BeaconEvent
}

/** An event that opens another screen of the beacon. */
interface BeaconRoute : BeaconEvent
