package com.sysano.dakgg.data.module

import od.c_2

// Turns on four boolean options of the Json builder
internal val VALOEuJsonConfig: c_2.() -> Unit = {
    h = true
    a = true
    c = true
    d = true
}
