/*
 * Shows a settings screen where the user previews home-screen widget types in a ViewPager2, with a
 * row of indicator dots under it, and adds the selected type through a confirm button. Both
 * adapters size themselves from widgetArray and share selectedPosition, which the page-change
 * callback updates before it rebinds the dots and refreshes the button. addDeskWidget checks, in
 * order, the button text, pin support and shortcut permission before asking WidgetPinner to pin. A
 * failed check leads to a one-time manual guide overlay, a toast, or a permission dialog. The
 * dialog sets isGoToSettingPage, so the next onResume reports the permission result instead of
 * refreshing the button, and an EventBus subscription refreshes the button after a widget is
 * added.
 */
package com.syvetor.step.deskcomponent

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.step.R
import com.syvetor.step.utils.ShortcutPermission

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ClockUtil
import unnamed.DeskComponentEvent
import unnamed.ManufacturerSettingsLauncher
import unnamed.ScreenSizes
import unnamed.StringDecoder
import unnamed.ToastUtils3
import unnamed.TitleBarOptions
import unnamed.UrlBuilder
import unnamed.WidgetPinner

@Route(path = "/step/DeskComponentsSettingActivity")
class DeskComponentsSettingActivity  : BaseTransparentActivity() {
    private val TAG: String = BaseAppWidgetProvider.logTag
    /**
     * Looked up on first access, so it must not be read before the layout from layoutResID is in
     * place; the nullable type makes every use go through a safe call.
     */
    private val viewPager by lazy<ViewPager2?> { findViewById(R.id.view_pager) }
    private val dotRecyclerView by lazy<RecyclerView?> { findViewById(R.id.dot_recycler_view) }
    private var dotRecyclerViewAdapter: RecyclerView.Adapter<DotHolder>? = null
    private var viewPagerAdapter: RecyclerView.Adapter<ViewPagerHolder>? = null
    /**
     * Index into widgetArray of the page on screen. Only the page-change callback writes it, and
     * addDeskWidget, refreshConfirmBtnState and DotHolder.onBind read it. It starts at 0, matching
     * ViewPager2's first page.
     */
    private var selectedPosition = 0
    private val confirmTv  by lazy<TextView?> { findViewById(R.id.confirm_tv) }
    private val howAddView: View? by lazy { findViewById(R.id.how_add) }
    private val fixCatonView: View? by lazy { findViewById(R.id.fix_caton) }
    /**
     * Inflated on first use and kept for reuse; onBackPressed treats the overlay as shown while it
     * has a parent.
     */
    private var manualAddWeightGuideView: View? = null


    /**
     * Set when the user leaves for the system settings from the permission dialog, so the next
     * onResume knows to report the permission result.
     */
    private var isGoToSettingPage = false;
    private var shortcutPermissionDialog: ShortcutPermissionDialog? = null

    override fun backgroundColor(): Int{
        return R.color.color_f0f4f9
    }

    /**
     * Widget types on offer, one page and one dot each; with the single entry here there is one
     * page and selectedPosition stays 0.
     */
    private val widgetArray: Array<Int> = arrayOf(BaseAppWidgetProvider.APP_WIDGET_TYPE_RECHARGE_4X1)

    override fun layoutResID(): Int  = R.layout.recharge_desk_components_setting_activity

    override fun titleBarOptions(): TitleBarOptions? = TitleBarOptions.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun initView() {
        titleBar?.initBar()

        // Registration lets addDeskComponentSuccessEvent receive DeskComponentEvent on the main
        // thread.
        EventBus.getDefault().register(this)

        howAddView?.setOnClickListener {  UrlBuilder.openFeedPage();  }
        fixCatonView?.setOnClickListener {  UrlBuilder.openHomePage();   }
        confirmTv?.setOnClickListener { addDeskWidget()}

        initViewPager()
        initDotRecycler()
    }


    /**
     * 桌面组件添加操作
     */
    private fun addDeskWidget() {
        // If the button already shows the text it is compared against, the tap does nothing.
        if(StringDecoder.decode(byteArrayOf(), byteArrayOf()).equals(confirmTv?.getText())){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // When pinning is not supported, the first tap shows the manual guide overlay and sets the
        // ClockUtil flag. Every later tap finds the flag set and only shows a toast.
        if (!WidgetPinner.isPinSupported()) {
            if(ClockUtil.getBoolean10()){ ToastUtils3.showToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            else{
                showManualAddWeightGuide()
                ClockUtil.markTrue10()
            }
            return
        }

        // Pinning also needs the shortcut permission; without it the guide dialog opens and
        // nothing is pinned on this tap.
        if(!ShortcutPermission.isGranted()){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showShortcutPermissionGuideDialog()
            return
        }
        // Pins the type on the current page; for example, selectedPosition 0 gives
        // APP_WIDGET_TYPE_RECHARGE_4X1. The button is not changed here and updates when
        // DeskComponentEvent arrives or on the next onResume.
        WidgetPinner.pinWidget(this, widgetArray[selectedPosition], "")
    }


    /**
     * 显示快捷方式引导弹窗
     */
    private fun showShortcutPermissionGuideDialog() {
        // The dialog is built once and reused. Its button opens the manufacturer settings page and
        // sets isGoToSettingPage so that onResume checks the permission on return.
        if(shortcutPermissionDialog  == null){
            shortcutPermissionDialog = ShortcutPermissionDialog(this);
            shortcutPermissionDialog!!.setOnBtnClickListener {
                ManufacturerSettingsLauncher.openSettingsForManufacturer(this);
                isGoToSettingPage = true;
            }
        }
        shortcutPermissionDialog?.show()
    }

    /**
     * 隐藏快捷方式引导弹窗
     */
    private fun hideShortcutPermissionGuideDialog() {
        shortcutPermissionDialog?.dismiss()
    }



    /**
     * 更新桌面组件按钮状态
     */
    private fun refreshConfirmBtnState(){
        // The button shows the added colour, text and background when a widget of the selected
        // type is already pinned, and the unadded ones otherwise.
        if(WidgetPinner.isWidgetPinned(this, widgetArray[selectedPosition])){
            confirmTv?.run {
                setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                setBackgroundResource(R.drawable.recharge_desk_components_setting_btn_added_bg);
            }
        } else{
            confirmTv?.run {
                setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                setBackgroundResource(R.drawable.recharge_desk_components_setting_btn_unadded_bg);
            }
        }
    }

    private fun initViewPager(){
        viewPagerAdapter = object :RecyclerView.Adapter<ViewPagerHolder>(){
            override fun getItemCount(): Int {
                return widgetArray.size
            }

            override fun getItemViewType(position: Int): Int {
                // Each page's view type is its widget type, so ViewPagerHolder can choose the
                // preview; a position outside the array falls back to the first type.
                return  if(position < widgetArray.size) widgetArray[position] else widgetArray[0]
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewPagerHolder  {
                val container = RelativeLayout(parent.context)
                // Both dimensions must be MATCH_PARENT, because ViewPager2 rejects page views that
                // do not fill it.
                container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                container.background = ResourcesCompat.getDrawable(resources , R.drawable.desk_components_screenshot_bg , null)
                return  ViewPagerHolder(container , viewType)
            }

            override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
                holder.onBind(position)
            }

        }
        viewPager?.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedPosition = position;
                    // Every dot is rebound, since both the old and the new selected dot change;
                    // DotHolder.onBind reads the updated selectedPosition.
                    dotRecyclerViewAdapter?.notifyItemRangeChanged(0, widgetArray.size)
                    refreshConfirmBtnState()
                }
            })
            // Keeps the other pages laid out; for example, 3 types give a limit of 2. With one
            // type, size minus 1 is 0, which ViewPager2 does not accept as a limit, so it is
            // raised to 1.
            offscreenPageLimit = (widgetArray.size - 1).coerceAtLeast(1)
            adapter = viewPagerAdapter
        }
    }


    private fun initDotRecycler() {
        dotRecyclerViewAdapter = object : RecyclerView.Adapter<DotHolder>(){
            override fun getItemCount(): Int {
                return widgetArray.size
            }
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotHolder {
                val container =  FrameLayout(parent.context)
                container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val image = View(parent.context)
                // Each dot is a bare View, gz_dp_5 square with a gz_dp_3 margin on each side, so
                // neighbouring dots sit two margins apart. DotHolder.onBind finds it as child 0.
                val imageSize = ScreenSizes.getDimenPixels(R.dimen.gz_dp_5)
                val imgParams = ViewGroup.MarginLayoutParams(imageSize, imageSize)
                val dp3 =  ScreenSizes.getDimenPixels(R.dimen.gz_dp_3)
                imgParams.setMargins(dp3,0, dp3,0)
                container.addView(image, imgParams)
                return  DotHolder(container)
            }
            override fun onBindViewHolder(holder: DotHolder, position: Int) {
                holder.onBind(position);
            }
        }
        dotRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@DeskComponentsSettingActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = dotRecyclerViewAdapter
        }
    }


    /**
     * Builds the page content once, at creation, from the view type. For the 4x1 type it centres a
     * preview image of gz_dp_222 by gz_dp_51 in the RelativeLayout from onCreateViewHolder, and
     * any other type gets an empty page. Because the content depends only on the type, onBind
     * leaves the view as built.
     */
    inner class ViewPagerHolder (itemView: View , val viewType: Int):  RecyclerView.ViewHolder(itemView) {
        init {
            val image = ImageView( itemView.context)
            when(viewType){
                BaseAppWidgetProvider.APP_WIDGET_TYPE_RECHARGE_4X1->{
                    val size = ScreenSizes.getDimenPixels(R.dimen.gz_dp_222)
                    val imgSize = ScreenSizes.getDimenPixels(R.dimen.gz_dp_51)
                    val imgParams = RelativeLayout.LayoutParams(size, imgSize)
                    imgParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    image.setImageResource(R.drawable.desk_widget_4x1_preview)
                    (itemView as ViewGroup).addView(image, imgParams)
                }
                else->{
                }
            }
        }

        fun onBind(position: Int) {

        }
    }

    /**
     * Loads both dot drawables once per holder. On bind it gives child 0 the selected drawable
     * when its position equals selectedPosition and the unselected one otherwise. If a drawable is
     * null, the previous background stays.
     */
    inner class DotHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val selectedDrawable: Drawable? =
            ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.recharge_dot_selected_bg, null)

        private val unSelectedDrawable: Drawable? =
            ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.recharge_dot_unselected_bg, null)

        fun onBind(position: Int) {
            (itemView as ViewGroup).run {
                val image = getChildAt(0)
                if(image != null){
                   if(position == selectedPosition){
                       selectedDrawable?.run {
                           image.background =  this
                       }
                   }else{
                       unSelectedDrawable?.run {
                           image.background =  this
                       }
                   }
                }

            }
        }

    }



    /**
     * 显示手动添加小部件的引导界面
     */
    private fun showManualAddWeightGuide() {
        // The overlay goes into the parent of activityMain, so it covers the whole content rather
        // than sitting inside it. If that parent is not a ViewGroup, nothing is shown.
        val parent = activityMain?.parent
        if(parent is ViewGroup){
            if(manualAddWeightGuideView == null){
                // attachToRoot is false so the parent's layout params apply, while addView below
                // decides when the overlay appears.
                manualAddWeightGuideView = LayoutInflater.from(this).inflate(R.layout.recharge_manual_add_weight_guide_layout, parent, false)

                val guideContainer = manualAddWeightGuideView!!.findViewById<ViewGroup>(R.id.manual_add_weight_guide_root)
                guideContainer?.setOnClickListener {
                    hideManualAddWeightGuide()
                }

                val clickFeedbackView = manualAddWeightGuideView!!.findViewById<View>(R.id.click_area_v)
                // Tapping this area closes the guide and then runs the how-to-add view's click
                // listener from initView, which opens the feed page.
                clickFeedbackView?.setOnClickListener {
                    hideManualAddWeightGuide()
                    howAddView?.performClick()
                }
            }
            manualAddWeightGuideView?.run {
                // hideManualAddWeightGuide detaches this same view, so a later call can add it
                // again without inflating.
                parent.addView(this)
            }
        }
    }

    /**
     * 隐藏手动添加小部件的引导界面
     */
    private fun hideManualAddWeightGuide() {
        val parent = activityMain?.parent
        if (parent is ViewGroup && manualAddWeightGuideView != null) {
            // removeView does nothing if the overlay is not currently a child, so hiding twice has
            // no effect.
            parent.removeView(manualAddWeightGuideView)
        }
    }

    override fun onBackPressed() {
        // 引导布局显示时，返回键关闭引导布局
        if (manualAddWeightGuideView?.parent != null) {
            hideManualAddWeightGuide()
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addDeskComponentSuccessEvent(event: DeskComponentEvent) {
        refreshConfirmBtnState()
    }


    override fun onResume() {
        super.onResume()
        // On return from the settings page, the result is reported once and the flag is cleared,
        // so later resumes refresh the button again. The dialog is dismissed only if the
        // permission is now granted; otherwise it stays open for another try.
        if(isGoToSettingPage){
            isGoToSettingPage = false;//结束本次流程,开关流程
            if(ShortcutPermission.isGranted()){
                hideShortcutPermissionGuideDialog();
                ToastUtils3.showToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }else{
                ToastUtils3.showToast(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }else{
            refreshConfirmBtnState()
        }
    }
}
