/*
 * On click, opens PlayerActivity with a URL built by appending the search_edit_ text to the
 * parseUrl of the UrlData at the fragment's selectedIndex.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.galranix.common.bean.UrlData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.PlayerActivity
import com.galranix.kanyikan.ui.fragment.HomeFragment

class SearchClickListener(private val host:HomeFragment.UrlDataObserver,private  val urls :List<UrlData>): View.OnClickListener {
    override fun onClick(view: View?) {
        //播放
        val intent = Intent(host.fragment.context, PlayerActivity::class.java)
        // selectedIndex must be a valid index into urls; CategoryPickListener sets it when a
        // category is chosen.
        val parseUrl = urls[host.fragment.selectedIndex].parseUrl
        val searchEdit = host.fragment.requireView().findViewById<AppCompatEditText>(R.id.search_edit_)
        // The two parts are joined with no separator, so a parseUrl "p" and text "q" give "pq".
        intent.putExtra("PLAYER_VIDEO_URL", parseUrl+searchEdit.text)
        host.fragment.startActivity(intent)
    }
}
