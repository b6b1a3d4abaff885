// Stand-in for EasyAdapter (com.lxj.easyadapter, not served): only what app/ui/adapter needs to compile.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class MultiItemTypeAdapter : RecyclerView.Adapter<ViewHolder>() {
    var mOnItemClickListener: OnItemClickListener? = null

    fun getHeadersCount() = 0

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)
    }
}
