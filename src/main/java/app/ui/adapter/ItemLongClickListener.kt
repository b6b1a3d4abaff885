/*
 * Long-click handler for a list row's view holder. It returns false in both branches, so a long
 * click is never reported as consumed. It only checks adapter.mOnItemClickListener for null and
 * never invokes it.
 */
package app.ui.adapter

import android.view.View
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import java.util.Objects

class ItemLongClickListener(
        private val adapter: MultiItemTypeAdapter,
        private val holder: ViewHolder)
    : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return if (adapter.mOnItemClickListener != null) {
            // the only listener implementation does not consume long clicks
            Objects.requireNonNull(adapter.mOnItemClickListener!!)
            false
        } else {
            false
        }
    }

}
