/*
 * Carries a remote call's outcome as a success flag, one of a fixed set of result codes, and a
 * message.
 */
package com.sysano.dakgg.domain.model.remote

data class Summary(
    val success : Boolean,
    val code : CODE,
    val message : String
){
    enum class CODE {
        SUCCESS,
        BAD_REQUEST,
        UNAUTHORIZED,
        NOT_FOUND,
        INTERNAL_SERVER_ERROR,
        INTERNAL_CLIENT_ERROR,
        UNKNOWN_CODE
    }

}
