/*
 * Defines the row kinds of an accessory shop list as a sealed Parcelable hierarchy, so the list
 * can be saved or passed between components. The rows are a timed title, an accessory item, and
 * three marker rows for logout and two banner-ad sizes. Each subtype has its own CREATOR that
 * reads exactly what its writeToParcel writes. None of these parcels records which subtype wrote
 * it, so the reader must already know the type. The marker rows are singletons whose CREATORs
 * return the same object rather than building a new one.
 */
package com.sysano.dakgg.ui.main.valo.shop.model.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysano.dakgg.R
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent

@Keep
sealed class VALOAccessoryListPresent : Parcelable{
    /**
     * timeIcon is parceled as an int after time, so a caller-supplied drawable id survives a round
     * trip instead of reverting to the timer default.
     */
    data class AccessoryTitle(
        val time :String,
        val timeIcon: Int = R.drawable.valo_timer_icon,
    ) : VALOAccessoryListPresent() {
        companion object CREATOR : Parcelable.Creator<AccessoryTitle> {
            override fun createFromParcel(parcel: Parcel): AccessoryTitle {
                return AccessoryTitle(parcel)
            }

            override fun newArray(size: Int): Array<AccessoryTitle?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads time, then the icon id, in the order writeToParcel writes them. The !! throws if
         * the string slot is null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(time)
            out.writeInt(timeIcon)
        }
    }
    data class Item(
        val valoAccessoryPresent: VALOAccessoryPresent,
    ): VALOAccessoryListPresent() {
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Delegates the whole body to VALOAccessoryPresent's CREATOR, mirroring writeToParcel,
         * which delegates to the nested object. Item adds no fields of its own, so both sides must
         * keep delegating or stay in step if a field is added.
         */
        private constructor(parcel: Parcel) : this(
            VALOAccessoryPresent.CREATOR.createFromParcel(parcel),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            valoAccessoryPresent.writeToParcel(out, flags)

        }
    }

    object Logout :VALOAccessoryListPresent(){
        @JvmField
        val CREATOR: Parcelable.Creator<Logout> = object : Parcelable.Creator<Logout> {
            override fun createFromParcel(source: Parcel): Logout {
                // The value read is discarded. Reading it keeps the parcel position in step with
                // the single int that writeToParcel writes.
                source.readInt()
                return Logout
            }
            override fun newArray(size: Int): Array<Logout?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Uses the same layout as Logout: one ignored int is written, then read and dropped, and the
     * singleton is returned.
     */
    object LargeBannerAd :VALOAccessoryListPresent(){
        @JvmField
        val CREATOR: Parcelable.Creator<LargeBannerAd> = object : Parcelable.Creator<LargeBannerAd> {
            override fun createFromParcel(source: Parcel): LargeBannerAd {
                source.readInt()
                return LargeBannerAd
            }
            override fun newArray(size: Int): Array<LargeBannerAd?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Same one-int layout as the other marker rows. Changing the write without changing the read
     * would shift every later field in a shared parcel.
     */
    object MediumBannerAd : VALOAccessoryListPresent() {
        @JvmField
        val CREATOR: Parcelable.Creator<MediumBannerAd> = object : Parcelable.Creator<MediumBannerAd> {
            override fun createFromParcel(source: Parcel): MediumBannerAd {
                source.readInt()
                return MediumBannerAd
            }

            override fun newArray(size: Int): Array<MediumBannerAd?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
