/*
 * Shows the notice list in a plain RecyclerView. initView wires the back button, the list and the
 * adapter, then asks the view model for the notices once. observeViewModel fills the adapter,
 * toggles the empty text and toasts errors.
 */
package com.renleto.hy.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.InformationBean
import com.renleto.hy.databinding.HyActivityMessageNotificationsBinding

/** 消息通知: the user's notices (getNoticeList), newest first as the server sends them. */
class MsgNotificationActivity : BaseActivity<HyActivityMessageNotificationsBinding, RightsExchangeViewModel>() {

    private val adapter = NoticeAdapter()

    /**
     * This view model is shared with the rights page; only its loadNotices feeds this screen.
     */
    override fun getViewModelClass(): Class<RightsExchangeViewModel> = RightsExchangeViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Loads once per initView; nothing reloads the list later.
        viewModel.loadNotices()
    }

    override fun observeViewModel() {
        viewModel.noticesLiveData.observe(this) {
            adapter.setItems(it)
            // A failed load posts only to onBuyErrorLiveData, so the empty text stays in its
            // previous state and the toast is the only sign of the failure.
            mBinding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.onBuyErrorLiveData.observe(this) { Toaster.show(it) }
    }

    /** One notice a row: title, date and content (android's two-line item). */
    class NoticeAdapter : RecyclerView.Adapter<NoticeAdapter.Holder>() {
        private val items = mutableListOf<InformationBean>()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val content: TextView = view.findViewById(android.R.id.text2)
        }

        /**
         * Replaces the whole list and rebinds every row.
         */
        fun setItems(list: List<InformationBean>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Null fields become empty strings: a title "A" with no date shows "A" followed by two
            // spaces.
            holder.title.text = "${item.title.orEmpty()}  ${item.created_at.orEmpty()}"
            holder.content.text = item.content
        }
    }
}
