package app.ui.binding

import android.view.View
import android.widget.TextView
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.WebViewActivity
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 线路点击观察者
 */

class LineClickListener constructor (val holder: WebViewActivity.LineListObserver): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.activity.apply {
        //弹出线路选择列表
            val popupInfo = k.o.b.c.c()
            val popupView = BottomListPopupView(mContext, 0, 0)
            popupView.y = "请选择"
            popupView.z = lineNames.toTypedArray()
            popupView.A = null
            popupView.C = -1
            popupView.B = object : k.o.b.f.e {
                override fun a(position: Int, text: String?) {
                    pendingLine = position
                    findViewById<TextView>(R.id.video_line)
                        .text = text
                }

            }
            popupView.a_3 = popupInfo
            popupView.l()
        }
    }


}
