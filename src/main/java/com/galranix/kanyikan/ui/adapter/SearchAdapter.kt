/*
 * Shows each VideosData_ search result as a single text row in item_search using vod_name; it
 * loads no image and has no load-more support.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import kotlinx.android.synthetic.main.item_search.view.*

class SearchAdapter : BaseQuickAdapter<VideosData_, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: VideosData_) {
        with(holder.itemView) {
            // 赋值
            item_content.text = item.vod_name
        }
    }
}
