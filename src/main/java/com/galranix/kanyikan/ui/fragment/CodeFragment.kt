/*
 * Lists course categories from CodeViewModel in a vertical list. Tapping one opens CodeActivity,
 * passing that category's id and name as CATEGORY_ID and CATEGORY_NAME.
 */
package com.galranix.kanyikan.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galranix.common.base.BaseFragment
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.CodeActivity
import com.galranix.kanyikan.ui.adapter.HomeAdapter
import com.galranix.kanyikan.ui.model.CodeViewModel
import kotlinx.android.synthetic.main.fragment_code.*

/**
 * 编程: the course categories; a category opens its courses.
 */
class CodeFragment : BaseFragment() {
    private val viewModel by viewModels<CodeViewModel>()

    override fun getLayoutId() = R.layout.fragment_code

    override fun initData() {
        val adapter = HomeAdapter()
        category_recycle.layoutManager = LinearLayoutManager(context)
        category_recycle.adapter = adapter
        // getCategory() starts a new request and returns a new LiveData on each call, so every
        // initData run fetches again. Binding to viewLifecycleOwner drops the observer when the
        // view is destroyed.
        viewModel.getCategory().observe(viewLifecycleOwner) { adapter.setList(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CodeActivity::class.java)
            // position indexes adapter.data, the list last set by the observer.
            intent.putExtra("CATEGORY_ID", adapter.data[position].id)
            intent.putExtra("CATEGORY_NAME", adapter.data[position].name)
            startActivity(intent)
        }
    }
}
