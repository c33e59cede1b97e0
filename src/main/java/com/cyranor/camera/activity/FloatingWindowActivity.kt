/*
 * Shows the chosen script text and the prompter settings list, and starts or stops the floating
 * window through ToggleFloatWindowAction. The open button's label doubles as the running state:
 * onOpenWindowClick reads it to choose between stop and open, and onFloatWindowClosed resets it
 * when the window closes on its own, delivered over EventBus on the main thread. Opening is gated,
 * in order, by non-empty text, the daily free-time limit for non-members, and the overlay
 * permission. The selected entry comes either from the intent id or from the bottom-sheet list.
 */
package com.cyranor.camera.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogDatabaseHelper
import app.ui.binding.FloatingWindowBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.cyranor.camera.utils.FloatingWindowService
import com.cyranor.camera.utils.PrefsStore
import com.cyranor.camera.utils.RecordItemProvider
import com.cyranor.camera.utils.VipStatusManager
import com.lanvibex.teleprnmpter.utils.PermissionHelper
import events.FloatWindowClosedEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 悬浮窗提词：显示选中的台词和提词设置，开启/停止悬浮窗服务。
 * 非会员每天有免费时长，用完后不能再开启。
 */
class FloatingWindowActivity : AppCompatActivity() {

    lateinit var binding: FloatingWindowBinding
    val config: PrefsStore by lazy { PrefsStore.openDefault() }
    /**
     * -1 when the intent has no id; loadContent then falls back to empty text when no entry is
     * returned.
     */
    var floatWindowId: Long = -1
    var isServiceRunning = false
    lateinit var serviceIntent: Intent

    private val textConfigAdapter by lazy { TextConfigAdapterFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FloatingWindowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serviceIntent = Intent(this, FloatingWindowService::class.java)
        floatWindowId = intent?.getLongExtra("id", -1) ?: -1

        binding.ivBack.setOnClickListener { finish() }
        binding.rvConfigList.layoutManager = LinearLayoutManager(this)
        binding.rvConfigList.adapter = textConfigAdapter
        textConfigAdapter.setList(RecordItemProvider.getItems())

        binding.btnAddDialogs.setOnClickListener { showDialogsList() }
        binding.btActVip.setOnClickListener {
            ARouter.getInstance().build("/app/VipCenterActivity2").navigation()
        }
        binding.btnOpenWindow.setOnClickListener { onOpenWindowClick() }
        loadContent()
        // Registered only after the binding exists, since the subscriber writes to it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** The window closed itself (its X, or the free time ran out): one tap opens it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatWindowClosed(event: FloatWindowClosedEvent) {
        isServiceRunning = false
        binding.btnOpenWindow.text = "开启悬浮窗"
        refreshVipInfo()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so the member state and remaining time reflect changes made on
        // other screens.
        refreshVipInfo()
    }

    private fun loadContent() {
        val content = DialogDatabaseHelper.getInstance().getDialog(floatWindowId)?.content ?: ""
        binding.tvContent.text = content
        // The add button is offered only while no text is shown.
        binding.btnAddDialogs.visibility = if (content.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun refreshVipInfo() {
        val vip = VipStatusManager.getInstance().isVip()
        binding.groupVip.visibility = if (vip) View.GONE else View.VISIBLE
        if (!vip) {
            binding.tvVipTip.text = "今日剩余免费时长 " + UsageLimiterFactory().getRemainingTimeText()
        }
    }

    /**
     * 停止总是可以；开启前非会员要有剩余时长，并且要有悬浮窗权限。
     */
    private fun onOpenWindowClick() {
        val text = binding.btnOpenWindow.text.toString()
        // Stopping bypasses the content, time and permission checks below.
        if (text == "停止悬浮窗") {
            ToggleFloatWindowAction(this, text).invoke()
            return
        }
        // Checks the displayed text, not floatWindowId, so whatever is on screen decides.
        if (binding.tvContent.text.isNullOrEmpty()) {
            com.cyranor.camera.utils.toast("请先选择台词!")
            return
        }
        // Members short-circuit the check, so the usage limiter is only consulted for non-members.
        if (!VipStatusManager.getInstance().isVip() && UsageLimiterFactory().isLimitReached()) {
            FreeTimeExhaustedAction()
            return
        }
        // The toggle runs only from the granted callback; a denial goes to
        // PermissionDeniedToastAction.
        PermissionHelper.requestOverlayPermission(this, {
            ToggleFloatWindowAction(this, text).invoke()
        }, PermissionDeniedToastAction)
    }

    private fun showDialogsList() {
        // A fresh adapter is made for each opening; its rows are filled by showDialogList in
        // lifecycleScope, which is cancelled with the activity.
        val adapter = com.cyranor.camera.adapter.FloatDialogAdapter()
        com.kongzue.dialogx.dialogs.CustomDialog.show(object :
            com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.CustomDialog>(
                com.cyranor.cameralibrary.R.layout.dialog_float_window_dialogs
            ) {
            override fun onBind(dialog: com.kongzue.dialogx.dialogs.CustomDialog?, v: View?) {
                v?.findViewById<View>(com.cyranor.cameralibrary.R.id.ivClose)?.setOnClickListener { dialog?.dismiss() }
                val rvList: androidx.recyclerview.widget.RecyclerView? =
                    v?.findViewById(com.cyranor.cameralibrary.R.id.rvList)
                rvList?.layoutManager = LinearLayoutManager(this@FloatingWindowActivity)
                rvList?.adapter = adapter
                // Picking a row updates floatWindowId and the shown text together and hides the
                // add button, so onOpenWindowClick then sees non-empty text.
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    floatWindowId = item.id
                    binding.tvContent.text = item.content
                    binding.btnAddDialogs.visibility = View.GONE
                    dialog?.dismiss()
                }
                lifecycleScope.launch { showDialogList(adapter) }
            }
        }).setAlign(com.kongzue.dialogx.dialogs.CustomDialog.ALIGN.BOTTOM)
    }
}
