package app.home.listener

import android.view.View
import android.widget.TextView
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.fragment.HomeFragment
import com.lxj.xpopup.impl.BottomListPopupView
import k.o.b.c.c
import k.o.b.d.f
import k.o.b.f.e

class CategoryPickListener(private  val host:HomeFragment.UrlDataObserver): View.OnClickListener {
    override fun onClick(view: View?) {
        val popupInfo = c()
        val popupPosition = f.Bottom
        BottomListPopupView(host.fragment.context, 0, 0).apply {
            this.y = "请选择"
            this.z = host.fragment.categoryNames.toTypedArray()
            this.A = null
            this.C = -1
            this.B = object : e {
                override fun a(position: Int, item: String?) {

                    // SearchClickListener indexes urls with selectedIndex, so categoryNames must
                    // list entries in the same order as urls.
                    host.fragment.selectedIndex=position

                    val search_line1=host.fragment.requireView().findViewById<TextView>(R.id.search_line)
                    // The label shows the picked item's text.
                    search_line1.text=item

                }
            }
            this.a_3 = popupInfo
        }.l()
    }
}
