/*
 * Binds each CategoryData into an item_home row by setting its name as the only shown text.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.CategoryData
import com.galranix.kanyikan.R
import kotlinx.android.synthetic.main.item_home.view.*

class HomeAdapter : BaseQuickAdapter<CategoryData, BaseViewHolder>(R.layout.item_home) {
    override fun convert(holder: BaseViewHolder, item: CategoryData) {
        with(holder.itemView) {
            // 赋值
            item_name.text = item.name
        }
    }
}
