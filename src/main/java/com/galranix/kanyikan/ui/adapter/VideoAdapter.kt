/*
 * Binds VideosData_ entries into item_video rows with load-more support. Glide loads vod_pic into
 * item_img with no placeholder or error image, and vod_name fills the title.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlinx.android.synthetic.main.item_video.view.*

class VideoAdapter : BaseQuickAdapter<VideosData_, BaseViewHolder>(R.layout.item_video), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideosData_) {
        with(holder.itemView) {
            // 赋值
            Glide.with(context).load(item.vod_pic).into(item_img)
            item_name.text = item.vod_name
        }
    }
}
