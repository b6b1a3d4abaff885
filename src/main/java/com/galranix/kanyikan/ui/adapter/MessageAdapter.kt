/*
 * Lists TypeData_ entries in item_message rows showing type_name, and adds LoadMoreModule so more
 * entries can be paged in at the end.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.TypeData_
import com.galranix.kanyikan.R
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlinx.android.synthetic.main.item_message.view.*

class MessageAdapter : BaseQuickAdapter<TypeData_, BaseViewHolder>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TypeData_) {
        with(holder.itemView) {
            // 赋值
            item_name.text = item.type_name
        }
    }
}
