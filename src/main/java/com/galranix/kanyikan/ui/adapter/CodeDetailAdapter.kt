/*
 * Shows SectionsData names in item_code_detail rows and marks the row at selectedPosition with a
 * different text colour.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.SectionsData
import com.galranix.kanyikan.R
import kotlinx.android.synthetic.main.item_code_detail.view.*

class CodeDetailAdapter : BaseQuickAdapter<SectionsData, BaseViewHolder>(R.layout.item_code_detail) {
    // 选择的条目
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: SectionsData) {
        with(holder.itemView) {
            // 赋值
            item_name.text = item.name

            // The colour is chosen only when a row is bound, so after selectedPosition changes,
            // the old and new rows must be rebound to repaint. With the default 0, the first row
            // starts highlighted.
            if (selectedPosition == holder.absoluteAdapterPosition) item_name.setTextColor(context.resources.getColor(R.color.bule_text))
            else item_name.setTextColor(context.resources.getColor(R.color.grey_666))
        }
    }
}
