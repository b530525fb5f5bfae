/*
 * Implements PlayerApi by forwarding each of its five lookups to the injected VALOService,
 * wrapping every call in NetworkData.tryNetworkCall.
 */
package com.sysano.dakgg.data.source.remote.valo

import app.api.PlayerApi
import com.sysano.dakgg.data.api.remote.valo.VALOService
import network.remote.NetworkCalls as NetworkData

/**
 * No state is kept between calls; the service is the only dependency.
 */
class VALOEuDataSource(private val valoEuService: VALOService) : PlayerApi {
    override suspend fun getPlayStore(
        region: String,
        name: String,
        tag: String
    ) = NetworkData.tryNetworkCall {
        // The labeled return yields the service result from the lambda, not from getPlayStore
        // itself.
        return@tryNetworkCall valoEuService.getPlayerStore(region, name, tag)
    }

    override suspend fun getOffers(
        region: String,
        name: String,
        tag: String
    ) = NetworkData.tryNetworkCall {
        return@tryNetworkCall valoEuService.getOffers(region, name, tag)
    }

    override suspend fun getPlayerInventory(
        region: String,
        name: String,
        tag: String,
        puuid: String
    ) = NetworkData.tryNetworkCall {
        // puuid is forwarded unchecked with the other three keys.
        return@tryNetworkCall valoEuService.getPlayerInventory(region, name, tag, puuid)
    }

    override suspend fun getPlayerName(
        region: String,
        name: String,
        tag: String,
        puuid: List<String>
    ) = NetworkData.tryNetworkCall {
        // The whole puuid list goes to the service in one call, even when it is empty.
        return@tryNetworkCall valoEuService.getPlayerName(region, name, tag, puuid)
    }

    override suspend fun getPlayerWallet(
        region: String,
        name: String,
        tag: String
    ) = NetworkData.tryNetworkCall {
        return@tryNetworkCall valoEuService.getPlayerWallet(region, name, tag)
    }
}
