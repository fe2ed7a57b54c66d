/*
 * Builds the wanted-gift page and toggles which gifts are wanted. The gift list comes from a cache
 * repository, looked up by the current user id, and is split into greet-category gifts and other
 * chat gifts, each under its own section header. Toggling calls a suspend action whose returned
 * list replaces productList. containsProduct reads that same list, so whether a toggle adds or
 * removes a gift depends on the latest list that was posted.
 */
package com.teltezo.aircraft.ui.features.desire.page

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CacheRepository
import unnamed.DesireItem
import unnamed.GiftSectionHeader
import unnamed.MutableLiveDataCompat
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.UserSession
import unnamed.ViewModelSuspendAction

class DesirePageViewModel (application: Application) :
    BaseViewModel(
        application
    ) {
    val loadingState = MutableLiveDataCompat<List<Any>>()
    val productList = MutableLiveDataCompat<List<ProductResponse>>()

    val messageState = MutableLiveDataCompat<String?>()

    var initialFlag: Boolean = false

    override fun onNewIntent(intent: Intent?, arguments: Bundle, initialized: Boolean) {
         // Bundle.getBoolean returns false when the key is absent, so a missing argument leaves
         // initialFlag false.
         this.initialFlag = arguments.getBoolean("Boolean")
    }

    fun containsProduct(product: ProductResponse): Boolean {
        // A null LiveData value counts as empty. Matching is by id only, so a product object from
        // a different response still matches.
        val products = productList.getValue() ?: emptyList()
        if (products.isEmpty()) return false
        return products.any { it.id == product.id }
    }

    suspend fun loadGiftListFromCache(): List<Any> {
        val repo =
            CacheRepository.getInstance()
        val response: ProductListResponse = repo.fetchWithParam(
            "wantGift",
            UserSession.userId
        )

        // Product 6002 is hidden when the VIP key is configured to be hidden
        val allProducts =
            (if (ConfigManager.getConfig().vipKeyHide) response.list.orEmpty()
                .filter { it.id != 6002L } else response.list.orEmpty())

        val result = mutableListOf<Any>()
        // Products with a null or blank category fall into neither group and are dropped. For
        // example, categories [greet, null, chat] give one greet item and one chat item.
        val chatProducts = allProducts.filter {
            !it.giftCategory.isNullOrBlank()
                    && it.giftCategory != "greet"
        }
        val greetProducts =
            allProducts.filter { it.giftCategory == "greet" }

        // The greet header is added even when there are no greet products, so the result always
        // holds both headers.
        result.add(GiftSectionHeader("打招呼礼物"))
        result.addAll(
            greetProducts.map {
                DesireItem(it, false, false)
            }
        )

        // The chat header carries createChatRequires from the same response as its tags.
        result.add(
            GiftSectionHeader(
                "聊天互动礼物", tags =
                    response.createChatRequires
            )
        )
        result.addAll(
            chatProducts.map {
                DesireItem(
                    it,
                    liked = false,
                    highlighted = false
                )
            }
        )

        return result.toList()

    }

    fun toggleGift(product: ProductResponse) {
        // This is true when the gift is not yet in productList, so toggling a gift that is already
        // listed asks for its removal.
        val selected = !containsProduct(product)
        val onError: (Throwable) -> Unit = { error ->
            handleError(error)
        }
        // Any failure in the coroutine, including one from the IO call, goes to handleError, and
        // productList keeps its previous value.
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, error -> onError(error) },
            CoroutineStart.DEFAULT
        ) {
            // The server adds or deletes the wanted gift and hands back the whole list, which
            // replaces the page's.
            productList.value = withContext(Dispatchers.IO) { ViewModelSuspendAction(0, selected, product).invoke(null) } as List<ProductResponse>
        }
    }
}
