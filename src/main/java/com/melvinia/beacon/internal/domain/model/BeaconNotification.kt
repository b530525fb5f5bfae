package com.melvinia.beacon.internal.domain.model

/** A push of the SDK, as its notification parser reads it from the push payload. */
interface BeaconNotification
