/*
 * Binds RecordsData rows into item_code for a BaseQuickAdapter list with load-more support. Glide
 * loads the cover, the name fills the chapter title, and the teacher line is built from the
 * teacher_name string resource with teacherAme.
 */
package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.RecordsData
import com.galranix.kanyikan.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlinx.android.synthetic.main.item_code.view.*

class CodeAdapter : BaseQuickAdapter<RecordsData, BaseViewHolder>(R.layout.item_code), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RecordsData) {
        with(holder.itemView) {
            // 赋值
            Glide.with(context).load(item.cover).placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_placeholder).into(item_img)
            item_chapter_name.text = item.name
            item_teacher_name.text = String.format(context.getString(R.string.teacher_name), item.teacherAme)
        }
    }
}
