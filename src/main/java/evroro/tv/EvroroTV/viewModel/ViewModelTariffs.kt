/*
 * Forwards the plan and purchase calls to DataRepository with no state of its own, so repeated
 * calls repeat the request.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import evroro.tv.EvroroTV.repository.DataRepository

/**
 * The tariff screens' requests: plan categories and lists, one plan with its channels, buying a
 * plan from the balance or by card. Each call sends a new request; its reply (null: no reply)
 * arrives in the returned LiveData.
 */
class ViewModelTariffs(private val dataRepository: DataRepository) : ViewModel() {

    fun categories() = dataRepository.plansCategories()

    fun plansAll() = dataRepository.plansBrowseAll()

    fun plansMyActive() = dataRepository.plansMyActive()

    fun plansByChannel(channelId: Int) = dataRepository.plansBrowseByChannel(channelId)

    /**
     * planInfo gives a Flow; asLiveData collects it only while the LiveData has observers,
     * stopping shortly after the last one leaves.
     */
    fun planInfo(planId: Int) = dataRepository.planInfo(planId).asLiveData()

    fun planChannels(planId: Int) = dataRepository.planChannelsInfo(planId)

    fun channelInfo(channelId: Int) = dataRepository.channelInfo(channelId)

    /** Buys from the account's balance, without auto-prolongation. */
    fun buy(planId: Int, days: Int) = dataRepository.planBuy(planId, 0, days)

    /** amount is in cents. */
    fun buyByCard(planId: Int, amount: Int, days: Int, cardData: String) =
        dataRepository.platonBuy(planId, amount, days = days, cardData = cardData)
}
