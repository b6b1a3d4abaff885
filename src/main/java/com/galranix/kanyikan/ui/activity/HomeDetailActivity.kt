/*
 * Lists the subtypes of one category in a two-column grid and opens DetailActivity for the tapped
 * one. The category comes from the TYPE_ID and TYPE_NAME extras. A coroutine in the view model's
 * scope fills typeLiveData, and the observer copies it into messageAdapter.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.adapter.MessageAdapter
import com.galranix.kanyikan.ui.model.MessageViewModel
import app.viewmodel.task.GetHomeDetailCoroutine
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.android.synthetic.main.activity_home_detail.*
import kotlinx.coroutines.launch

class HomeDetailActivity : BaseActivity() {
    private val viewModel: MessageViewModel by viewModels()
    lateinit var context: HomeDetailActivity
    override fun getLayoutId(): Int {
        return R.layout.activity_home_detail
    }

    override fun releaseResources() {}

    override fun initView() {
        context = this
        val typeId = intent.getIntExtra("TYPE_ID", 1)
        val typeName = intent.getStringExtra("TYPE_NAME")
        titleName.text = typeName
        detail_recycler.layoutManager = GridLayoutManager(context, 2)
        messageAdapter = MessageAdapter()
        detail_recycler.adapter = messageAdapter
        // Loads the types of this category into viewModel.typeLiveData
        viewModel.viewModelScope.launch { viewModel.GetHomeDetailCoroutine(typeId) }
        // Registered after the launch, yet no result is missed, because LiveData hands its latest
        // value to an observer when it becomes active.
        viewModel.typeLiveData.observe(context, Observer {
            messageAdapter.setList(it)
        })
        messageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(context,DetailActivity::class.java)
                // These are the extras DetailActivity reads to pick its video type and title.
                intent.putExtra("TYPE_ID",messageAdapter.data[position].type_id)
                intent.putExtra("TYPE_NAME",messageAdapter.data[position].type_name)
                startActivity(intent)
            }
        })
    }

    /**
     * Assigned in initView before the adapter and the click listener use it.
     */
    lateinit var messageAdapter: MessageAdapter
}
