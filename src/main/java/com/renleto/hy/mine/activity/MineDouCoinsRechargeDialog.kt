/*
 * Bottom sheet where a logged-in user picks one recharge option from a three-column grid and
 * confirms it after ticking the agreement. The grid adapter reads selectedPosition from the dialog
 * to draw the highlighted card, and item taps or a preset entry with selected == 1 update it.
 * Confirm checks login, then the agreement flag, then the selection, before handing the chosen
 * entry to onRecharge. Tearing down the view calls onClose.
 */
package com.renleto.hy.mine.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.toast.Toaster
import com.renleto.common.bean.DouCoinsList
import com.renleto.common.dialog.BaseBottomDialogFragment
import com.renleto.common.ext.hide
import com.renleto.common.ext.isLoggedIn
import com.renleto.common.ext.setOnClick
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityMineDouCoinsDialogBinding
import com.renleto.hy.databinding.ActivityMineDouCoinsDialogItemBinding
import com.renleto.hy.login.verifyLogin
import com.renleto.hy.webview.ClientWebActivity

/**
 * 充值豆币Dialog
 */
class MineDouCoinsRechargeDialog(
    private val activity: AppCompatActivity,
    private val list: List<DouCoinsList>,
    private val agreement: String?,
    private val onRecharge: (DouCoinsList, MineDouCoinsRechargeDialog) -> Unit,
    private val onClose: () -> Unit
) : BaseBottomDialogFragment(R.layout.activity_mine_dou_coins_dialog) {

    /**
     * The delegate inflates this and onCreateView returns its root, so binding is only usable
     * while the view exists; the agreementChecked setter depends on this.
     */
    private val binding: ActivityMineDouCoinsDialogBinding by FragmentBindingDelegate(this, ActivityMineDouCoinsDialogBinding::inflate)

    /**
     * 协议是否已勾选
     */
    private var agreementChecked: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.imSelect.setImageResource(R.mipmap.hy_icon_select)
            } else {
                binding.imSelect.setImageResource(R.mipmap.hy_icon_unselect)
            }
        }

    /**
     * Index into list of the highlighted option, read by the adapter when binding; 0 picks the
     * first entry unless initRecyclerView finds one with selected == 1.
     */
    private var selectedPosition: Int = 0

    private val rechargeAdapter by lazy {
        DouCoinsRechargeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after every view teardown, including the close button's dismissAllowingStateLoss,
        // so the caller is told the sheet is gone however it closed.
        onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens fully and skips the collapsed state, so dragging down hides the sheet rather than
        // stopping halfway.
        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
        setSkipCollapsed(true)

        val agreementMsg = SpannableStringBuilder("我已阅读并同意")
        val clientText = SpannableString("《豆币充值协议》")
        clientText.setSpan(StyleSpan(Typeface.BOLD), 0, clientText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clientText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context?.let {
                        // A null agreement is passed on as an empty string.
                        ClientWebActivity.start(it, agreement ?: "", "豆币充值协议")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#89B1FF")
                    ds.isUnderlineText = false
                }
            },
            0,
            clientText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        agreementMsg.append(clientText)
        binding.tvMsg.text = agreementMsg
        // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight removes
        // the tap highlight behind the link text.
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMsg.highlightColor = Color.TRANSPARENT

        binding.imgClose.setOnClick {
            dismissAllowingStateLoss()
        }

        // 点击勾选协议
        binding.imSelect.setOnClick {
            agreementChecked = !agreementChecked
        }

        // 点击确认充值
        binding.tvConfirm.setOnClick {
            // Logged-out users are sent to verifyLogin with an empty callback, so the sheet stays
            // open and they must tap confirm again.
            if (isLoggedIn()) {
                if (!agreementChecked) {
                    Toaster.show("请先勾选协议")
                    return@setOnClick
                }
                // An empty list, or an index past its end, yields null here and shows the amount
                // prompt instead of recharging.
                val rechargeInfo =
                    list.getOrNull(selectedPosition) ?: run {
                        Toaster.show("请选择充值金额")
                        return@setOnClick
                    }
                // The dialog itself is passed so the caller can act on the sheet, for example by
                // dismissing it.
                onRecharge(rechargeInfo, this)
            } else {
                verifyLogin(activity) {}
            }
        }

        // Assigning here runs the setter now that the view exists, which draws the unselected
        // icon; the field initializer does not call the setter.
        agreementChecked = false

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = rechargeAdapter
        selectedPosition = 0
        rechargeAdapter.submitList(list)
        // A tap stores the position and rebinds every row, because both the old and the new
        // highlighted cards must redraw.
        rechargeAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            rechargeAdapter.notifyDataSetChanged()
        }
        // A preset entry overrides the default: if entries 0..2 have selected 0, 0, 1,
        // selectedPosition becomes 2 and the third card is highlighted.
        list.find { it.selected == 1 }?.also {
            selectedPosition = list.indexOf(it)
            rechargeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inner class, so onBindViewHolder can read the dialog's selectedPosition directly.
     */
    inner class DouCoinsRechargeAdapter : BaseQuickAdapter<DouCoinsList, DataBindingHolder<ActivityMineDouCoinsDialogItemBinding>>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ActivityMineDouCoinsDialogItemBinding> = DataBindingHolder(R.layout.activity_mine_dou_coins_dialog_item, parent)

        override fun onBindViewHolder(
            holder: DataBindingHolder<ActivityMineDouCoinsDialogItemBinding>,
            position: Int,
            item: DouCoinsList?
        ) {
            item ?: return
            holder.binding.tvNum.text = "${item.num}"
            holder.binding.tvMoney.text = "￥${item.money}"
            // Only a non-null empty subscript hides the tag; a null subscript takes the show
            // branch.
            if (item.subscript?.isEmpty() == true) {
                holder.binding.tvTag.hide()
            } else {
                holder.binding.tvTag.show()
                holder.binding.tvTag.text = item.subscript
            }
            // The selected card gets a 1dp gradient border and a different fill; the others get no
            // border and a flat fill.
            if (position == selectedPosition) {
                holder.binding.cardView.setBorderWidthDp(1f)
                holder.binding.cardView.setContentBackgroundColor(Color.parseColor("#000000"))
                holder.binding.cardView.setBorderGradient(true, Color.parseColor("#8A33CD"), Color.parseColor("#2E62EE"))
            } else {
                holder.binding.cardView.setBorderWidthDp(0f)
                holder.binding.cardView.setContentBackgroundColor(Color.parseColor("#333333"))
                holder.binding.cardView.setBorderGradient(false, Color.parseColor("#333333"), Color.parseColor("#333333"))
            }
        }
    }
}
