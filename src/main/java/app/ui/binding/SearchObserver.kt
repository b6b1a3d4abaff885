/*
 * Fills the search list. A null value is ignored. An empty list only shows a not-found message and
 * leaves the previous adapter contents in place. A non-empty list replaces those contents.
 */
package app.ui.binding

import androidx.lifecycle.Observer
import com.galranix.kanyikan.ui.activity.SearchActivity

/**
 * 搜索结果观察者
 */

class SearchObserver<T> constructor(val activity: SearchActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<Nothing>?
        if (list != null) {
            if(list.isEmpty()) {
                activity.showMessage("亲，没有搜到哦~")
            }else{
                activity.adapter.setList(list)

            }
        }
    }


}
