/*
 * Observer callback that puts the category list into the fragment's CategoryAdapter, with null
 * treated as empty, and then restores the selection from the tagId values of the user's favourite
 * tags. When the view model holds no user entity, the current selection is left as it is.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps

import com.teltezo.aircraft.common.data.entity.InterestEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper

class InterestListUpdater(
    private val fragment: CompleteInterestFragment
) : (List<InterestEntity>?) -> Unit {

    override fun invoke(list: List<InterestEntity>?) {
        fragment.categoryAdapter.submitList(list ?: emptyList<InterestEntity>())
        val userInfo = fragment.viewModel.getUserEntity()
        userInfo?.apply {
            fragment.categoryAdapter.refreshSelectItems(
                UserEntityHelper.getFavouriteTags(this).map { it.tagId }
            )
        }
    }
}
