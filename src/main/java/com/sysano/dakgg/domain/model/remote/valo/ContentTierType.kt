/*
 * Lists skin content tiers, each with a short i18nCode, and fromEdition turns an integer edition
 * number into a tier.
 */
package com.sysano.dakgg.domain.model.remote.valo

enum class ContentTierType (val i18nCode : String) {
    Deluxe("de"),
    Exclusive("xe"),
    Premium("pe"),
    Select("se"),
    Ultra("ue");

    companion object {
        private const val SELECT_EDITION = 0
        private const val DELUXE_EDITION = 1
        private const val PREMIUM_EDITION = 2
        private const val EXCLUSIVE_EDITION = 3
        private const val ULTRA_EDITION = 4

        /**
         * Edition numbers 0 to 4 map to Select, Deluxe, Premium, Exclusive and Ultra, which
         * differs from the declaration order; any other number, such as 7, also yields Select.
         */
        fun fromEdition(id: Int) = when(id) {
            DELUXE_EDITION -> Deluxe
            PREMIUM_EDITION -> Premium
            EXCLUSIVE_EDITION -> Exclusive
            ULTRA_EDITION -> Ultra
            SELECT_EDITION -> Select
            else -> Select
        }
    }
}
