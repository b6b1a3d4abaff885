/*
 * Shows a paged list of code records for the category id and name passed in the intent, with
 * swipe-to-refresh and load-more. Both gestures go through loadData, which asks the view model for
 * the current page. It replaces or appends the records and sets the load-more state. The shared
 * page counter moves forward only after a non-empty result. Tapping a row opens CodeDetailActivity
 * with that record.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.adapter.CodeAdapter
import com.galranix.kanyikan.ui.model.CodeViewModel
import kotlinx.android.synthetic.main.activity_code.*

class CodeActivity : BaseActivity() {
    private var categoryId = 0
    private val viewModel by viewModels<CodeViewModel>()
    private lateinit var adapter:CodeAdapter
    private var page=1
    private lateinit var context:CodeActivity
    override fun getLayoutId(): Int {
        return R.layout.activity_code
    }

    override fun initView() {
        context=this
        code_recycle.layoutManager= LinearLayoutManager(context)
        adapter= CodeAdapter()
        code_recycle.adapter=adapter
        code_swipe.setOnRefreshListener {
            // Resetting to 1 makes the next result report current 1, so it replaces the list
            // instead of appending.
            page=1
            loadData()

        }
        // A missing extra gives category 0.
        categoryId=intent.getIntExtra("CATEGORY_ID",0)
        var categoryName=intent.getStringExtra("CATEGORY_NAME")
        titleName.text=categoryName
        adapter.loadMoreModule.setOnLoadMoreListener {
            code_swipe.isRefreshing=false
            adapter.loadMoreModule.isAutoLoadMore=true
            // Page is still 1 only when no non-empty result has advanced it yet, so load-more asks
            // for page 2 instead of repeating the first page.
            if(page==1){
                page=2
            }
            loadData()
        }
        loadData()
        adapter.setOnItemClickListener { _, _, position ->
            val intent=Intent(context,CodeDetailActivity::class.java)
            // CodeDetailActivity reads this record back as a Parcelable under the same key.
            intent.putExtra("CODE_DATA",adapter.data[position])
            startActivity(intent)
        }
    }

    private fun loadData(){
        viewModel.getCourse(categoryId,page).observe(this,{result->
            result?.let {
                val records=it.records
                if(!records.isNullOrEmpty()){
                    // Page 1 replaces the whole list; any later page appends to it.
                    if(it.current==1){
                        adapter.setList(records)
                    }else{
                        adapter.addData(records)
                    }
                    // A page with 20 records ends the list. A page of 21 or more also ends it when
                    // current equals total. Otherwise more pages may follow.
                    if(records.size<21){
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }else if(it.current==it.total){
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Only a non-empty result advances page.
                    page++
                    if(code_swipe.isRefreshing){
                        code_swipe.isRefreshing=false
                    }
                }else{
                    // An empty page ends the list and stops the refresh spinner.
                    adapter.loadMoreModule.loadMoreEnd(false)
                    code_swipe.isRefreshing=false
                }
            }
        })

    }

    override fun releaseResources() {}
}
