package app.beacon.state

/** What a screen asks its reducer to do. */
interface Action
