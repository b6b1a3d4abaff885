/*
 * Opens a bottom list popup built from the activity's lineNames. Picking a row stores its index in
 * pendingLine and writes the row text into video_line. PlayClickListener indexes its urls with
 * pendingLine, so the order of lineNames must match that list.
 */
package app.ui.binding

import android.view.View
import android.widget.TextView
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.WebViewActivity
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 线路点击观察者
 */

class LineClickListener constructor (val holder: WebViewActivity.LineListObserver<*>): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.activity.apply {
        //弹出线路选择列表
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            val popupView = BottomListPopupView(mContext, 0, 0)
            popupView.title = "请选择"
            popupView.data = lineNames.toTypedArray()
            popupView.iconIds = null
            // A value of -1 leaves no row marked as checked when the list opens.
            popupView.checkedPosition = -1
            popupView.selectListener = object : com.lxj.xpopup.interfaces.OnSelectListener {
                override fun onSelect(position: Int, text: String?) {
                    pendingLine = position
                    findViewById<TextView>(R.id.video_line)
                        .text = text
                }

            }
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }


}
