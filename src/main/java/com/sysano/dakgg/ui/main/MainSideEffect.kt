/*
 * Defines the closed set of one-off events for the main screen: errors, a selected game,
 * navigation-bar loads, and incoming push messages. Each variant implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and the matching CREATOR reads them back in
 * exactly that order. Any field added to a variant must be written and read at the same position
 * in both methods, or later reads will pick up the wrong values.
 */
package com.sysano.dakgg.ui.main

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysano.dakgg.data.Game

/**
 * Marks the hierarchy to be kept by code shrinking, so the variant classes and their CREATOR
 * fields survive minification.
 */
@Keep
sealed class MainSideEffect : Parcelable {

    data class OnError(
        val msg: String,
    ) : MainSideEffect() {
        override fun describeContents(): Int {
            // Returns 0 because only a plain string is written, so there are no file descriptors
            // to flag.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(msg)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnError> {
                override fun createFromParcel(parcel: Parcel): OnError {
                    // The non-null assertion holds because msg is non-null when written; a parcel
                    // carrying a null string here would throw.
                    return OnError(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<OnError?> {
                    // Fills the array with nulls as the Creator contract allows; the framework
                    // populates the slots itself.
                    return Array(size) { null }
                }
            }
        }
    }

    data class OnDisplaySelectedService(
        val game: Game,
    ) : MainSideEffect() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The game is stored as its enum constant name rather than its ordinal.
            dest.writeString(game.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnDisplaySelectedService> {
                override fun createFromParcel(parcel: Parcel): OnDisplaySelectedService {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // current constant, for example after a constant is renamed.
                    return OnDisplaySelectedService(Game.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<OnDisplaySelectedService?> {
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * Singleton event with no data. It writes a placeholder int of 1, which its CREATOR consumes
     * before returning the same object, so identity checks against OnGnbNotiLoad still hold after
     * unparcelling.
     */
    object OnGnbNotiLoad : MainSideEffect() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnGnbNotiLoad> {
            override fun createFromParcel(parcel: Parcel): OnGnbNotiLoad {
                parcel.readInt()
                return OnGnbNotiLoad
            }

            override fun newArray(size: Int): Array<OnGnbNotiLoad?> {
                return Array(size) { null }
            }
        }
    }

    object OnGnbSettingLoad : MainSideEffect() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnGnbSettingLoad> {
            override fun createFromParcel(parcel: Parcel): OnGnbSettingLoad {
                // Reads the placeholder written by writeToParcel so the parcel position stays
                // aligned for anything read after it.
                parcel.readInt()
                return OnGnbSettingLoad
            }

            override fun newArray(size: Int): Array<OnGnbSettingLoad?> {
                return Array(size) { null }
            }
        }
    }

    data class OnOutLinkFCMReceived(
        val intent: Intent,
        val moveToNotiScreen: Boolean,
    ) : MainSideEffect() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Intent is written first and the flag second as 1 or 0; createFromParcel reads
            // them in that same order.
            dest.writeParcelable(intent, flags)
            dest.writeInt(if (moveToNotiScreen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnOutLinkFCMReceived> {
                override fun createFromParcel(parcel: Parcel): OnOutLinkFCMReceived {
                    return OnOutLinkFCMReceived(
                        parcel.readParcelable<Intent>(OnOutLinkFCMReceived::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<OnOutLinkFCMReceived?> {
                    return Array(size) { null }
                }
            }
        }
    }

    data class OnInAppFCMReceived(
        val game: Game,
        val target: String,
    ) : MainSideEffect() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(game.name)
            // Writes the game name first and then the target, matching the read order in
            // createFromParcel below.
            dest.writeString(target)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OnInAppFCMReceived> {
                override fun createFromParcel(parcel: Parcel): OnInAppFCMReceived {
                    return OnInAppFCMReceived(
                        Game.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<OnInAppFCMReceived?> {
                    return Array(size) { null }
                }
            }
        }
    }
}
