/*
 * Renders string labels in item_tab rows. For the row labelled 检查版本 it also shows the app version,
 * formatted with the version_ string resource, in right_tv.
 */
package com.galranix.kanyikan.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galranix.kanyikan.R
import com.blankj.utilcode.util.AppUtils
import kotlinx.android.synthetic.main.item_tab.view.*

class TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab) {
    override fun convert(holder: BaseViewHolder, item: String) {
        with(holder.itemView) {
            // 赋值
            item_name.text = item
            if ("检查版本" == item) {
                right_tv.text = String.format(context.getString(R.string.version_), AppUtils.getAppVersionName())
                right_tv.visibility = View.VISIBLE
            } else {
                // Hiding right_tv on every other row matters because a recycled view may still
                // show it from a version row.
                right_tv.visibility = View.GONE
            }

        }
    }
}
