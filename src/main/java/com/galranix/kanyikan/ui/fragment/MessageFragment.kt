/*
 * Home tab with a search entry that opens SearchActivity and a vertical list of video types from
 * MessageViewModel. Tapping a type opens HomeDetailActivity with its TYPE_ID and TYPE_NAME.
 */
package com.galranix.kanyikan.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galranix.common.base.BaseFragment
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.HomeDetailActivity
import com.galranix.kanyikan.ui.activity.SearchActivity
import com.galranix.kanyikan.ui.adapter.MessageAdapter
import com.galranix.kanyikan.ui.model.MessageViewModel
import kotlinx.android.synthetic.main.fragment_message.*

/**
 * 首页: the video types and the search entry.
 */
class MessageFragment : BaseFragment() {
    private val viewModel by viewModels<MessageViewModel>()

    override fun getLayoutId() = R.layout.fragment_message

    override fun initData() {
        search_entry.setOnClickListener { startActivity(Intent(context, SearchActivity::class.java)) }
        val adapter = MessageAdapter()
        type_recycle.layoutManager = LinearLayoutManager(context)
        type_recycle.adapter = adapter
        // getTypes posts into this LiveData from a coroutine. The observer receives the value
        // whenever it arrives, and each initData run asks for a fresh list.
        viewModel.typesLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.getTypes()
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, HomeDetailActivity::class.java)
            // position indexes adapter.data, the list last set by the observer.
            intent.putExtra("TYPE_ID", adapter.data[position].type_id)
            intent.putExtra("TYPE_NAME", adapter.data[position].type_name)
            startActivity(intent)
        }
    }
}
