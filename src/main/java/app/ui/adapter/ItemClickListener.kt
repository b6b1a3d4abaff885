package app.ui.adapter

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class ItemClickListener(
        private val adapter: MultiItemTypeAdapter,
        private val holder: ViewHolder)
    : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are ignored while adapter.mOnItemClickListener is null. The position passed on is
        // offset by adapter.getHeadersCount().
        if (adapter.mOnItemClickListener != null) {
            val position = holder.getAdapterPosition() - adapter.getHeadersCount()
            adapter.mOnItemClickListener!!.onItemClick(v, holder, position)
        }
    }

}
