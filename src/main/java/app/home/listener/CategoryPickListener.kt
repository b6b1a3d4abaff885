/*
 * On click, shows a bottom list popup of the fragment's category names. Choosing an entry stores
 * its position in the fragment's selectedIndex and writes the chosen name into the search_line
 * text view.
 */
package app.home.listener

import android.view.View
import android.widget.TextView
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.fragment.HomeFragment
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnSelectListener

class CategoryPickListener(private  val host:HomeFragment.UrlDataObserver): View.OnClickListener {
    override fun onClick(view: View?) {
        val popupInfo = PopupInfo()
        BottomListPopupView(host.fragment.context, 0, 0).apply {
            this.title = "请选择"
            this.data = host.fragment.categoryNames.toTypedArray()
            this.iconIds = null
            // A value of -1 shows no entry as checked when the popup opens.
            this.checkedPosition = -1
            this.selectListener = object : OnSelectListener {
                override fun onSelect(position: Int, item: String?) {

                    // SearchClickListener later uses this position to index its url list, so the
                    // popup order must match that list.
                    host.fragment.selectedIndex=position

                    val searchLine=host.fragment.requireView().findViewById<TextView>(R.id.search_line)
                    searchLine.text=item

                }
            }
            this.popupInfo = popupInfo
        }.show()
    }
}
