package com.renleto.hy.tabs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.renleto.common.bean.TaskItem
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.login.LoginNewActivity
import com.renleto.hy.mine.HyMineDarkFragment
import com.renleto.hy.mine.activity.MsgNotificationActivity
import com.renleto.hy.paid.PaymentEvent
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun tearDown() = StubServer.setTaskSeconds(3)

    private fun mineTab(): HyMineDarkFragment {
        val home = TabsHost.launchHome()
        home.selectTab(2)
        StartHost.waitUntil(200) { false }
        return home.mineDarkFragment
    }

    /** Whether every request of the tab's view model has been answered and its answer handed on. */
    private fun HyMineDarkFragment.answered() = viewModel.viewModelScope.coroutineContext.job.children.none()

    private fun HyMineDarkFragment.status(position: Int) =
        mBinding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tvWorkStatus)?.text?.toString()

    /** The grid lists the user's works, loads more, replaces a pending work when done; a tap opens its preview. */
    @Test
    fun worksGridLoadsMoreAndReplacesFinishedWorks() {
        val uid = TabsHost.visitor()
        repeat(24) { StubServer.addWork(uid, "${StubServer.base}/media/work_$it.png") }
        val controller = Robolectric.buildActivity(IndexActivity::class.java, TabsHost.homeIntent()).setup()
        controller.get().selectTab(2)
        val mine = controller.get().mineDarkFragment
        val grid = mine.mBinding.recyclerView
        // Shown, the tab asks for the first page twice (startOperate and onResume); both answers are in.
        assertTrue(StartHost.waitUntil { grid.adapter?.itemCount == 20 && mine.status(0) != null && mine.answered() })

        // A new work, made while the user is away; back on the tab it is listed as pending (the
        // server keeps it pending until the test lets it finish, however slow the host is).
        StubServer.setTaskSeconds(3600)
        val pending = TabsHost.createTask(1001, "${StubServer.base}/media/me.png")
        controller.pause().resume()
        assertTrue(StartHost.waitUntil { mine.status(0) == "生成中..." && mine.answered() })

        // At the end of the grid the user asks for more, and asks again while the grid still holds
        // one page and the layout is idle (an answer handed on during the pull cancels it).
        val layout = mine.mBinding.refreshLayout
        assertTrue(StartHost.waitUntil {
            if (grid.adapter?.itemCount == 20 && layout.state == RefreshState.None) layout.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            grid.adapter?.itemCount == 25
        })

        // The pending work is polled and replaced in place when the server has finished it.
        StubServer.setTaskSeconds(0)
        assertTrue(StartHost.waitUntil(15000) { mine.status(0) == "汉服少女" })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val preview = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.templatenew.TemplatePreviewActivity", preview.component!!.className)
        val task = preview.getParcelableExtra<TaskItem>("taskItem")!!
        assertEquals(pending, task.taskId)
        assertTrue(task.isSuccess)
    }

    /** The header for a visitor and for a member, the VIP entry, the log-in entry, the bell. */
    @Test
    fun headerShowsTheUserAndOpensPayLogInAndMessages() {
        val uid = TabsHost.visitor()
        var mine = mineTab()
        assertTrue(StartHost.waitUntil { mine.mBinding.idText.text.toString() == "ID $uid" })
        assertEquals("立即登录", mine.mBinding.tvUserName.text.toString())
        assertEquals(View.VISIBLE, mine.mBinding.openVipLayout.visibility)
        assertEquals(View.GONE, mine.mBinding.vipLayout.visibility)

        mine.mBinding.imgOpenVipBg.performClick()
        val pay = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.paid.PayActivity", pay.component!!.className)
        assertEquals(PaymentEvent.USER_CENTER.id, pay.getStringExtra("extra_payment_event"))

        mine.mBinding.tvUserName.performClick()
        assertEquals(LoginNewActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)

        mine.mBinding.imgMineMsg.performClick()
        assertEquals(MsgNotificationActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)

        // Logged in with a phone and a member: the masked phone and the membership's end date.
        TabsHost.phoneLogin("13800005678")
        TabsHost.buy()
        mine = mineTab()
        assertTrue(StartHost.waitUntil { mine.mBinding.vipLayout.visibility == View.VISIBLE })
        assertEquals("138****5678", mine.mBinding.tvUserName.text.toString())
        assertTrue(mine.mBinding.fansText.text.startsWith("会员有效期至：20"))
        assertEquals(View.GONE, mine.mBinding.openVipLayout.visibility)
    }
}
