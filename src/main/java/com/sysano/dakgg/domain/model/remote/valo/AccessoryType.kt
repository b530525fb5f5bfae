/*
 * Names four accessory kinds plus None, each tied to a fixed identifier string read through id.
 */
package com.sysano.dakgg.domain.model.remote.valo

enum class AccessoryType(val id: String) {
    Spray("d5f120f8-ff8c-4aac-92ea-f2b5acbe9475"),
    Buddy("dd3bf334-87f3-40bd-b043-682a57a8dc3a"),
    PlayerCard("3f296c07-64c3-494c-923b-fe692a4fa1bd"),
    PlayerTitle("de7caa6b-adf7-4588-bbd1-143831e786c6"),
    None("")
}
