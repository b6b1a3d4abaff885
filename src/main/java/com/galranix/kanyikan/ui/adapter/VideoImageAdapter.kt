/*
 * Fills item_video_image rows from VideoImgBean. item_img is set straight from the drawable
 * resource id in img and item_name from content, with no image loading step.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.VideoImgBean
import com.galranix.kanyikan.R
import kotlinx.android.synthetic.main.item_video_image.view.*

class VideoImageAdapter : BaseQuickAdapter<VideoImgBean, BaseViewHolder>(R.layout.item_video_image) {
    override fun convert(holder: BaseViewHolder, item: VideoImgBean) {
        with(holder.itemView) {
            // 赋值
            item_img.setImageResource(item.img)
            item_name.text = item.content
        }
    }
}
