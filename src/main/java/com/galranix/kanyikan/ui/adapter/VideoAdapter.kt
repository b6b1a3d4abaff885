package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.VideosData_
import com.galranix.kanyikan.R
import k.a.a.a.a.a.d
import k.d.a.b
import kotlinx.android.synthetic.main.item_video.view.*

class VideoAdapter : BaseQuickAdapter<VideosData_, BaseViewHolder>(R.layout.item_video), d {

    // The image is loaded from vod_pic with no placeholder set, unlike CodeAdapter. The title is
    // rebound every time.
    override fun convert(holder: BaseViewHolder, item: VideosData_) {
        with(holder.itemView) {
            // 赋值
            b.d(context).n(item.vod_pic).F(item_img)
            item_name.text = item.vod_name
        }
    }
}
