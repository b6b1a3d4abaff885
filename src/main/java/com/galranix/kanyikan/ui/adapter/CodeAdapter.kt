package com.galranix.kanyikan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.common.bean.RecordsData
import com.galranix.kanyikan.R
import k.a.a.a.a.a.d
import k.d.a.b
import kotlinx.android.synthetic.main.item_code.view.*

class CodeAdapter : BaseQuickAdapter<RecordsData, BaseViewHolder>(R.layout.item_code), d {

    override fun convert(holder: BaseViewHolder, item: RecordsData) {
        with(holder.itemView) {
            // 赋值
            b.d(context).n(item.cover).h(R.mipmap.iv_placeholder).n(R.mipmap.iv_placeholder).F(item_img)
            item_chapter_name.text = item.name
            // teacher_name must hold at most one format specifier, because only teacherAme is
            // passed and a second specifier would throw.
            item_teacher_name.text = String.format(context.getString(R.string.teacher_name), item.teacherAme)
        }
    }
}
