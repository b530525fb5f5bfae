package com.sysano.dakgg.domain.model.fcm

/** A stored push as the domain sees it: the received message itself. */
typealias FcmModel = notification.FcmMessage
