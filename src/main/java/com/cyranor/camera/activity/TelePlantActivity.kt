/*
 * Runs a full-screen teleprompter that shows a chosen script in contentText and advances it either
 * by speech recognition (TEXT_TYPE 0) or by automatic scrolling (TEXT_TYPE 1). The mode is read
 * from the default PrefsStore each time a control is used. onCreate inflates the binding,
 * registers with EventBus, then wires the listeners, loads the script named by the "id" extra and
 * sets the recognition callback, in that order. The isStart and isPause flags are shared by the
 * start, pause and tap handlers, and they decide which controls are visible. Settings chosen in
 * the bottom dialog return as TextFloatConfigData events that change the mode, speed, color and
 * text size.
 */
package com.cyranor.camera.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyranor.camera.adapter.TextConfigFloatWindowAdapter
import com.cyranor.camera.adapter.FloatDialogAdapter
import com.cyranor.camera.utils.RecordItemProvider
import com.cyranor.camera.utils.ScreenUtils
import com.cyranor.camera.utils.PrefsStore
import com.cyranor.camera.utils.SpeechRecognizeManager
import com.cyranor.camera.utils.WeakHandler
import logging.Logger.logMessage
import com.cyranor.camera.utils.toast
import com.cyranor.camera.utils.filterLettersAndDigits
import com.cyranor.camera.widget.BottomSpaceItemDecoration
import com.cyranor.cameralibrary.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

import app.text.config.TextFloatConfigData
import com.fenvero.common.utils.TextUtil
import app.dialog.DialogDatabaseHelper
import app.ui.binding.ActivityTelePlantBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 提词器
 */
class TelePlantActivity : AppCompatActivity() {
    /**
     * True between one start tap and the next. The tap listener reads it to decide whether to
     * reveal the controls, and the event handler reads it to decide whether to restart
     * recognition.
     */
    private var isStart = false
    /**
     * Flipped by flipButton. When true, contentText is animated to scaleX -1.
     */
    private var isMirrored = false
    private lateinit var binding : ActivityTelePlantBinding
    /**
     * Starts as true whatever the real orientation is. Only rotateButton toggles it, and
     * adjustViewWidth reads it.
     */
    private var isPortrait = true
    /**
     * Only the pause handler changes this flag.
     */
    private var isPause = false
    /**
     * Lazy, so the store opens on first use. It holds the TEXT_TYPE, TEXT_SPEED, xfTvClr and
     * xfTvSize keys used below.
     */
    protected val mmkv by lazy { PrefsStore.openDefault() }

    /**
     * A single instance lives as long as the activity, so the settings rows, including an added
     * speed row, persist between openings of the settings dialog.
     */
    private val mTextConfigAdapter by lazy {
        TextConfigFloatWindowAdapter()
    }

    /**
     * Must run after binding is assigned in onCreate, because every handler reads binding.
     */
    private fun initListeners() {
        binding.addDialogsButton.setOnClickListener {
            showDialogsList()
        }
        binding.switchButton.setOnClickListener {
            showDialogsList()
        }

        // 开始提词与识别
        binding.startLayout.setOnClickListener {
            // An empty script blocks starting: the toast shows and isStart is left unchanged.
            if (TextUtil.isEmpty(binding.contentText.text.toString())) {
                toast("请先选择台词!")
                return@setOnClickListener
            }
            isStart = !isStart
            logMessage("isStart:$isStart")
            // Read on every tap, so a mode change from settings applies at the next start. Any
            // value other than 0 or 1 starts neither recognition nor scrolling.
            val decodeInt = mmkv.getInt("TEXT_TYPE", 0)
            if (isStart) {
                if (decodeInt == 0)
                    SpeechRecognizeManager.getInstance().startRecognize()
                logMessage("decodeInt:$decodeInt")
                if (decodeInt == 1) {
                    binding.autoScrollView.setOpenScroll(true)
                    binding.autoScrollView.setScrolled(true)
                }
                logMessage("开始提词 -----------")
                binding.buttonText.text =  "结束提词"
                // While running, the controls are hidden so only the text shows. A single tap
                // brings them back for 3 seconds.
                binding.pauseButton.visibility = View.GONE
                binding.titleBar.visibility = View.INVISIBLE
                binding.switchButton.visibility = View.GONE
                binding.startLayout.visibility = View.GONE
            } else {
                // Ending the session cancels recognition only in mode 0, but turns scrolling off
                // in every mode.
                if (decodeInt == 0)
                    SpeechRecognizeManager.getInstance().cancelRecognize()
                binding.autoScrollView.setOpenScroll(false)
                binding.autoScrollView.setScrolled(false)
                logMessage("暂停提词 -----------")
                binding.buttonText.text =  "开始提词"
                binding.titleBar.visibility = View.VISIBLE
                binding.pauseButton.visibility = View.GONE
                binding.switchButton.visibility = View.VISIBLE
                binding.startLayout.visibility = View.VISIBLE
            }
        }

        // 暂停或继续提词与识别
        binding.pauseButton.setOnClickListener {
            // Pausing calls stopRecognize, while ending the session at the start button calls
            // cancelRecognize. Resuming calls startRecognize or turns scrolling back on, depending
            // on the current mode.
            logMessage("isPause:$isPause")
            val decodeInt = mmkv.getInt("TEXT_TYPE", 0)
            if (isPause) {
                logMessage("decodeInt:$decodeInt")
                if (decodeInt == 1) {
                    binding.autoScrollView.setOpenScroll(true)
                    binding.autoScrollView.setScrolled(true)
                }
                if (decodeInt == 0)
                    SpeechRecognizeManager.getInstance().startRecognize()
                logMessage("开始提词 -----------")
                isPause = false
                // The pause button's icon reflects the new state: icon_plant_start after resuming,
                // icon_play_blue after pausing.
                binding.pauseButton.setImageResource(R.drawable.icon_plant_start)
                binding.titleBar.visibility = View.VISIBLE
                binding.switchButton.visibility = View.VISIBLE
                binding.startLayout.visibility = View.VISIBLE
            } else {
                if (decodeInt == 0)
                    SpeechRecognizeManager.getInstance().stopRecognize()
                binding.autoScrollView.setOpenScroll(false)
                binding.autoScrollView.setScrolled(false)
                logMessage("暂停 -----------")
                isPause = true
                binding.titleBar.visibility = View.VISIBLE
                binding.pauseButton.setImageResource(R.drawable.icon_play_blue)
                binding.switchButton.visibility = View.VISIBLE
                binding.startLayout.visibility = View.VISIBLE
            }
        }

        // 返回
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.rotateButton.setOnClickListener {
            // Each tap requests a fixed orientation that alternates from the flag, not from the
            // device's current orientation.
            isPortrait = !isPortrait
            requestedOrientation = if (isPortrait) {
                // 竖屏
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.flipButton.setOnClickListener {
            isMirrored = !isMirrored
            // Mirrors the text horizontally over 150 ms. The next tap animates it back to scaleX
            // 1.
            binding.contentText.animate()
                .scaleX(if (isMirrored) -1f else 1f)
                .setDuration(150)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        // 设置按钮点击，弹出设置窗口
        binding.settingButton.setOnClickListener {
            showFloatWindowSettings()
        }

        // Single taps on the scroll view reveal the hidden controls during a started session.
        binding.autoScrollView.mSimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener(){
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                logMessage("onSingleTapUp:${binding.autoScrollView.getOpenScroll()}")
                if (isStart) {
                    binding.titleBar.visibility = View.VISIBLE
                    binding.pauseButton.visibility = View.VISIBLE
                    binding.switchButton.visibility = View.VISIBLE
                    binding.startLayout.visibility = View.VISIBLE
                    // Each tap posts its own 3000 ms hide through the main-looper WeakHandler, and
                    // earlier posts are not removed, so the first of several quick taps decides
                    // when the controls hide. If the session ended during the delay, the isStart
                    // check keeps them visible.
                    mWeakHandler.postDelayed({
                        if (isStart) {
                            binding.pauseButton.visibility = View.GONE
                            binding.titleBar.visibility = View.INVISIBLE
                            binding.switchButton.visibility = View.GONE
                            binding.startLayout.visibility = View.GONE
                        }
                    }, 3000)
                }
                // Returns the default SimpleOnGestureListener result, false.
                return super.onSingleTapUp(e)
            }
        }
    }

    /**
     * 弹出设置窗口
     */
    private fun showFloatWindowSettings() {
        // Builds a bottom-aligned, cancelable dialog whose content width follows adjustViewWidth.
        val dia = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_float_window_setting){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<View?>(R.id.clGroup)?.let {
                    adjustViewWidth(it)
                }
                val ivClose: View? = v?.findViewById(R.id.ivClose)
                ivClose?.setOnClickListener {
                    dialog?.dismiss()
                }
                val rvList: RecyclerView? = v?.findViewById(R.id.rvList)
                rvList?.apply {
                    adapter = mTextConfigAdapter
                    // Passed to BottomSpaceItemDecoration as the spacing for each item.
                    val space: Int = 15
                    addItemDecoration(BottomSpaceItemDecoration(space))
                    layoutManager = LinearLayoutManager(this.context)
                    // The first opening fills the adapter from
                    // RecordItemProvider.getSecondaryItems. Later openings reuse the adapter's
                    // rows, so a speed row added by the event handler stays.
                    val data = if (mTextConfigAdapter.data.isEmpty()) {
                        RecordItemProvider.getSecondaryItems()
                    } else {
                        mTextConfigAdapter.data
                    }
                    // 复制一份再设置，避免用适配器自身的列表覆盖自己
                    mTextConfigAdapter.setList(data.filterNotNull().toMutableList())
                }
            }
        }, CustomDialog.ALIGN.BOTTOM).setMaskColor(Color.parseColor("#4D000000"))
            .setCancelable(true)
        // When onDismiss fires, scrolling is switched off and resetScroll runs before the superclass
        // handler.
        dia.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>(){
            override fun onDismiss(dialog: CustomDialog?) {
                binding.autoScrollView.setScrolled(false)
                binding.autoScrollView.resetScroll()
                super.onDismiss(dialog)
            }
        })
    }

    /**
     * 展示对话
     */
    private fun showDialogsList() {
        // Shows the saved dialogs in a bottom dialog. The adapter is attached empty and filled
        // once the query returns.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_float_window_dialogs){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<View?>(R.id.clGroup)?.let { adjustViewWidth(it) }
                val ivClose: View? = v?.findViewById(R.id.ivClose)
                ivClose?.setOnClickListener {
                    dialog?.dismiss()
                }
                val rvList: RecyclerView? = v?.findViewById(R.id.rvList)
                rvList?.apply {
                    val adapter = FloatDialogAdapter()
                    this.adapter = adapter
                    (context as AppCompatActivity).lifecycleScope.launch {
                        val list = withContext(Dispatchers.IO) {
                            // The database read runs on Dispatchers.IO. A null result leaves the
                            // list empty.
                            DialogDatabaseHelper.getInstance().getAllDialogs()
                        }
                        list?.let { adapter.setList(it) }
                    }
                    // Choosing a dialog replaces the script text and hides addDialogsButton. It
                    // does not change isStart or reset the scroll position.
                    adapter.setOnItemClickListener { _, _, i ->
                        binding.addDialogsButton.visibility = View.GONE
                        binding.contentText.text = adapter.getItem(i).content ?: ""
                        dialog?.dismiss()
                    }
                }
            }
        }).setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    private fun registerTextCallback() {
        // Recognition starts before the callback is set, and only for a started session in
        // mode 0. Otherwise the start button starts it.
        if (isStart && mmkv.getInt("TEXT_TYPE", 0) == 0)
            SpeechRecognizeManager.getInstance().startRecognize()
        SpeechRecognizeManager.getInstance().setCallback(object : SpeechRecognizeManager.RecognizeCallback {
            override fun onTextUpdate(text: String?) {
                super.onTextUpdate(text)
                // A null result becomes an empty string. The filtered text is passed with the full
                // script and the scroll view to highlightReadText.
                val sb = text?.filterLettersAndDigits() ?: ""
                logMessage("返回内容:$sb")
                binding.contentText.highlightReadText(binding.contentText, binding.autoScrollView, binding.contentText.text.toString(), sb)
            }
        })
    }

    /**
     * At this point isStart is still false, so registerTextCallback only installs the callback.
     */
    private fun init() {
        initListeners()
        initData()
        // 录音转文字
        registerTextCallback()
    }

    private fun initData() {
        // A missing extra gives -1, which is still passed to getDialog. A null dialog or null
        // content leaves the text empty and shows addDialogsButton.
        val extra = intent?.getLongExtra("id", -1) ?:-1
        val dialog = DialogDatabaseHelper.getInstance().getDialog(extra)
        val contentText: String = dialog?.content ?: ""
        binding.addDialogsButton.visibility = if (contentText.isEmpty()) View.VISIBLE else View.GONE
        binding.contentText.text =  contentText
    }

    /**
     * A property initializer, so it exists before onCreate runs even though it is declared below
     * the methods that use it.
     */
    private val mWeakHandler = WeakHandler(Looper.getMainLooper())

    /**
     * 调整View宽度
     */
    private fun adjustViewWidth(view: View) {
        val screenUtils = ScreenUtils
        val maxWidth = maxOf(screenUtils.getScreenWidth(), screenUtils.getScreenHeight())
        // Portrait uses the full shorter screen side, otherwise half the longer side.
        // For example, 1080×2340 gives 1080 or 1170. isPortrait only follows the rotate button and
        // starts as true.
        val targetWidth = if (isPortrait) minOf(screenUtils.getScreenWidth(), screenUtils.getScreenHeight()) else maxWidth / 2


        // Relies on the view already having layout params from inflation. The width is overwritten
        // and the height becomes wrap content.
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.width = targetWidth
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
        view.requestLayout()
    }

    /**
     * 隐藏状态栏和导航栏
     */
    private fun hideSystemBars() {
        // 沉浸式粘性 | 全屏 | 隐藏导航栏
        window.decorView.systemUiVisibility = 4102
        // On API 30 and above, content is also laid out behind the bars and the bars are hidden
        // through WindowInsetsController. Older releases rely only on the flags above.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
            val insetsController: WindowInsetsController? = window.insetsController
            insetsController?.hide(WindowInsets.Type.systemBars())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelePlantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before init and unregistered in onDestroy, so events are delivered only while
        // the activity exists.
        EventBus.getDefault().register(this)
        // ImmersionBar adjusts titleBar for the status bar and uses dark status-bar text.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .init()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels recognition in every mode before unregistering from EventBus.
        SpeechRecognizeManager.getInstance().cancelRecognize()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    /**
     * Delivered on the main thread. It branches on itemType, and an item of any other type, or a
     * null item, is ignored.
     */
    fun showTextConfigDataMessage(item: TextFloatConfigData?) {
        logMessage("showTextConfigDataMessage  --------------->")
        if (item?.itemType == TextFloatConfigData.TYPE_TEXT) {
            // The speed value is only logged here.
            val content: Int = item?.teleprompter_speed ?: 0
            logMessage("选择的->$content")
            mTextConfigAdapter.data.none { it?.itemType == TextFloatConfigData.TYPE_SPEED }
            // The mode is read from prefs rather than from the item, so this relies on TEXT_TYPE
            // already holding the new mode when the event arrives.
            val type = mmkv.getInt("TEXT_TYPE", 0)
            // Mode 1 cancels recognition and turns scrolling on immediately, even before a session
            // starts. It then inserts one speed row at index 1, and the any() check prevents
            // duplicates.
            if (type == 1) {
                SpeechRecognizeManager.getInstance().cancelRecognize()
                binding.autoScrollView.setOpenScroll(true)
                binding.autoScrollView.setScrolled(true)
                if (mTextConfigAdapter.data.any { it?.itemType == TextFloatConfigData.TYPE_SPEED })
                    return
                // Inserting at index 1 places the speed row second and needs at least one existing
                // row.
                mTextConfigAdapter.addData(1, TextFloatConfigData(
                    itemType = TextFloatConfigData.TYPE_SPEED
                ))
            } else {
                // Switching to mode 0 restarts recognition during a started session, turns
                // scrolling off and drops the speed row.
                if (isStart)
                    SpeechRecognizeManager.getInstance().startRecognize()
                binding.autoScrollView.setOpenScroll(false)
                binding.autoScrollView.setScrolled(false)
                binding.autoScrollView.postDelayed({
                    // The speed row is removed by type, wherever it sits (the first list has it
                    // last), 100 ms later on the view's message queue.
                    mTextConfigAdapter.data.firstOrNull { it?.itemType == TextFloatConfigData.TYPE_SPEED }?.let { mTextConfigAdapter.remove(it) }
                }, 100)
            }
        } else if (item?.itemType == TextFloatConfigData.TYPE_SPEED) {
            val rate: Int = item?.scroll_speed ?: 0
            // The stored value is the chosen rate, while the view receives 100 minus it. For
            // example, rate 30 stores 30 and calls setSpeed(70), and rate 0 gives 100.
            val speed: Int = 100 - rate
            mmkv.putInt2("TEXT_SPEED", rate)
            binding.autoScrollView.setSpeed(speed.toLong())
        } else if (item?.itemType == TextFloatConfigData.TYPE_COLOR) {
            // The color is saved under xfTvClr and applied to the text, falling back to
            // Color.LTGRAY when the item has no color.
            mmkv.putInt2("xfTvClr", item?.textColor ?: Color.LTGRAY)
            val c = item?.textColor?.toString() ?: 10000
            logMessage("-----$c")
            binding.contentText.setTextColor(item?.textColor ?: Color.LTGRAY)
        } else if (item?.itemType == TextFloatConfigData.TYPE_APP) {
            // The size is saved under xfTvSize and applied in sp units.
            mmkv.putInt2("xfTvSize", item?.text_size ?: 16)
            binding.contentText.setTextSize(COMPLEX_UNIT_SP, item?.text_size?.toFloat() ?: 18f)
        }
    }
}
