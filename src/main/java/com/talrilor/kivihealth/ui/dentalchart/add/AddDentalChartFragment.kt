/*
 * Lets the user build a new dental chart or edit an existing one, using two horizontal tooth
 * lists: the current condition chart (1) and the treatment plan chart (2). onViewCreated reads the
 * fragment arguments into the view model before it builds the adapters from getItemsForView. Each
 * tap on a tooth goes through onToothPartClick to handleToothClick. Depending on the selected menu
 * code, that method applies the selection at once, shows a fracture-pattern tooltip, or opens a
 * popup with an enlarged tooth. Every path writes its change through the view model and then
 * refreshes the adapter of the chart it came from.
 */
package com.talrilor.kivihealth.ui.dentalchart.add

import androidx.databinding.DataBindingUtil

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddDentalChartBinding
import com.talrilor.kivihealth.databinding.LayoutDentalToothViewBinding
import com.talrilor.kivihealth.databinding.LayoutFractureToothViewBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.DentalChartItem
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView.OnViewClickListener
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView.ViewType
import com.talrilor.kivihealth.view.ViewTooltip
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher
import unnamed.DentalChartCallback
import unnamed.FragmentActionHandler
import unnamed.GroupToggleClickListener
import unnamed.PopupPositionRunnable
import unnamed.PrimaryToothCheckedListener
import unnamed.ToothPartClickListener

@AndroidEntryPoint(BaseFragment::class)
class AddDentalChartFragment :
    Hilt_AddDentalChartFragment<FragmentAddDentalChartBinding, AddDentalChartViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_add_dental_chart
    override fun getViewModelClass() = AddDentalChartViewModel::class.java

    /**
     * These three adapters are assigned in onViewCreated. Reading them before that throws
     * UninitializedPropertyAccessException, so tooth clicks and popups must not arrive earlier.
     */
    lateinit var currentConditionAdapter: DentalAdapter
    lateinit var treatmentPlanAdapter: DentalAdapter
    lateinit var dentalChartMenuAdapter: DentalChartMenuAdapter
    /**
     * Holds the fracture tooltip shown last. A new menu-13 tap closes it before it builds another,
     * so at most one such tooltip is left open by this code.
     */
    var tooltip: com.talrilor.kivihealth.view.ViewTooltip? = null

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.add_dental_chart)
        // The provider is tied to viewLifecycleOwner, so it is removed when the fragment's view is
        // destroyed and is not added twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // Without arguments, none of the following is set: no result callback, no patient id and
        // no edit content. The chart then starts from whatever the view model holds.
        arguments?.also {
            // LOADING raises the activity flag. Every other status, including a null result that
            // falls to else, lowers the flag and shows a non-empty message as the activity title.
            // Only SUCCESS also leaves the screen through navigateUp.
            viewModel.resultCallback = { result ->
                when (result?.status) {
                    Status.LOADING -> setActivityFlagValue(true)
                    Status.ERROR   -> { setActivityFlagValue(false); result?.message?.takeIf { m -> m.isNotEmpty() }?.let { setActivityTitle(it) } }
                    Status.SUCCESS -> { setActivityFlagValue(false); result?.message?.takeIf { m -> m.isNotEmpty() }?.let { setActivityTitle(it) }; findNavController().navigateUp() }
                    else           -> { setActivityFlagValue(false); result?.message?.takeIf { m -> m.isNotEmpty() }?.let { setActivityTitle(it) } }
                }
            }
            viewModel.patientId = it.getString("patient_id", null)
            if (it.containsKey("edit_dental_chart")) {
                // On API 33 and above the typed getParcelable is used. Older versions use the
                // deprecated untyped getter with a safe cast, so a value of another type gives a
                // null chart item instead of an exception.
                val dentalChartItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("edit_dental_chart", DentalChartItem::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>("edit_dental_chart") as? DentalChartItem
                }
                // Marks edit mode whenever the edit key is present, even if the parcel read back
                // as null. The menu then shows the edit label, and the primary switch mirrors the
                // item.
                viewModel.isSelectionEnabled = true
                // Only a chart item whose isPrimaryTooth is exactly true switches the selection
                // mode. A false or null flag leaves the mode as the view model has it.
                if (dentalChartItem?.isPrimaryTooth == true) viewModel.setSelectionMode(null, true)
                // The item and both chart contents are loaded here, before binding.run below
                // builds the two adapters from getItemsForView.
                viewModel.dentalChartItem = dentalChartItem
                // View type 1 is the current condition chart, 2 the treatment plan
                dentalChartItem?.also { chartItem ->
                    viewModel.applyViewMap(chartItem.currentChartContent, 1)
                    viewModel.applyViewMap(chartItem.treatmentChartContent, 2)
                }
            }
        }

        binding.run {
            // The menu list is fed from viewModel.menuItems. Its clicks come back to this fragment
            // through FragmentActionHandler.
            dentalChartMenuAdapter = DentalChartMenuAdapter(viewModel.menuItems, FragmentActionHandler(this@AddDentalChartFragment, 0))
            menuRecyclerView.adapter = dentalChartMenuAdapter

            // A null adapter position from the tap is dropped. Otherwise the chart number 1 is
            // passed on, so later steps read chart 1's items and refresh this adapter.
            currentConditionAdapter = DentalAdapter(viewModel.getItemsForView(1)) { adapterPosition: Int?, circleToothView: View, toothLocation: ToothType, dentalViewItem: ToothParts ->
                adapterPosition?.let { onToothPartClick(it, circleToothView, toothLocation, dentalViewItem, 1) }
            }
            // Same as above for the treatment plan, which uses chart number 2.
            treatmentPlanAdapter = DentalAdapter(viewModel.getItemsForView(2)) { adapterPosition: Int?, circleToothView: View, toothLocation: ToothType, dentalViewItem: ToothParts ->
                adapterPosition?.let { onToothPartClick(it, circleToothView, toothLocation, dentalViewItem, 2) }
            }

            // Both charts scroll sideways, with one tooth column per row item.
            currentConditionRecyclerview.run {
                layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)
                adapter = currentConditionAdapter
            }
            treatmentPlanRecyclerview.run {
                layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)
                adapter = treatmentPlanAdapter
            }

            // Each header gets its own listener on the same binding. Only the last argument, 0
            // here and 1 below, tells the two apart.
            currentConditionHeaderView.setOnClickListener(
                GroupToggleClickListener(
                    this@AddDentalChartFragment,
                    binding,
                    0
                )
            )
            treatmentPlanHeaderView.setOnClickListener(
                GroupToggleClickListener(
                    this@AddDentalChartFragment,
                    binding,
                    1
                )
            )
        }
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // The menu's labels and the switch state are read from the view model each time the
            // menu is created, so they reflect isSelectionEnabled and dentalChartItem at that
            // moment.
            menuInflater.inflate(R.menu.add_dental_menu, menu)

            (menu.findItem(R.id.action_next).actionView as TextView).let {
                // Both the text and the click handling live on the action view itself. A tap on it
                // goes to ClickDispatcher, not to onMenuItemSelected.
                it.text = getString(if (viewModel.isSelectionEnabled) R.string.edit_chart else R.string.create_chart)
                it.setOnClickListener(ClickDispatcher(0, this@AddDentalChartFragment, it))
            }

            (menu.findItem(R.id.action_primary_menu).actionView as ConstraintLayout).let {
                // rootView is the top of the view hierarchy the action view sits in, so these
                // lookups search that whole hierarchy, not only this ConstraintLayout.
                it.rootView.findViewById<View>(R.id.switchView).setRoundedSolidBackground(getFragmentColor(R.color.white), 35f)
                val primaryToothSwitch = it.rootView.findViewById<SwitchCompat>(R.id.primary_tooth_switch)
                // The checked state is set before the listener is attached, so restoring an edited
                // chart's value does not report a change to PrimaryToothCheckedListener.
                if (viewModel.isSelectionEnabled) primaryToothSwitch.isChecked = viewModel.dentalChartItem?.isPrimaryTooth ?: false
                primaryToothSwitch.setOnCheckedChangeListener(PrimaryToothCheckedListener(this@AddDentalChartFragment, 0))
            }
        }

        override fun onPrepareMenu(menu: Menu) {}
        // Every menu item is reported as handled, and nothing else is done here.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true
        override fun onMenuClosed(menu: Menu) {}
    }

    // ── Tooth interaction ─────────────────────────────────────────────────────

    private fun onToothPartClick(
        adapterPosition: Int,
        circleToothView: View,
        toothLocation: ToothType,
        dentalViewItem: ToothParts,
        viewType: Int
    ) {
        // The code is read at tap time. Root taps always pass. Any other tooth part passes only
        // under menu code 20; for example, a crown tap while code 13 is selected is ignored.
        val menuCode = viewModel.selectedMenuItem.menuCode
        if (dentalViewItem == ToothParts.ROOT_TOOTH) {
            handleToothClick(menuCode, adapterPosition, circleToothView, toothLocation, viewType)
        } else if (menuCode == 20) {
            handleToothClick(menuCode, adapterPosition, circleToothView, toothLocation, viewType)
        }
    }

    private fun handleToothClick(
        menuCode: Int,
        adapterPosition: Int,
        circleToothView: View,
        toothLocation: ToothType,
        viewType: Int
    ) {
        // The cast assumes the row at this position is a DentalContentItem. Any other
        // DentalViewItem there throws ClassCastException.
        val dentalItem = viewModel.getItemsForView(viewType)[adapterPosition] as DentalContentItem
        when (menuCode) {
            // Menu code 13 picks a fracture pattern from a tooltip
            13 -> {
                // When isDeselectable is true, a fracture tooltip is built. When it is false, the
                // tap falls through to refreshToothSelection in the else branch below.
                if (viewModel.isDeselectable(toothLocation == ToothType.UPPER_TOOTH, dentalItem)) {
                    tooltip?.close()
                    val fractureToothViewBinding = LayoutFractureToothViewBinding.inflate(LayoutInflater.from(requireContext()))
                    // The tooltip content gets a white fill, a grey 2 px border and a 10f corner
                    // radius.
                    fractureToothViewBinding.root.setRoundedBorderBackground(getFragmentColor(R.color.white), getFragmentColor(R.color.color_7d7d7d), 2, 10f)
                    tooltip = ViewTooltip.on(requireActivity(), circleToothView)
                    val view = viewModel.getItemsForView(viewType)[adapterPosition] as DentalViewItem
                    if (view is DentalContentItem) {
                        // DentalAssets.fractureTeeth is indexed by the list position, so its order
                        // must match the chart rows. A position past its end throws
                        // IndexOutOfBoundsException.
                        val fractureToothItem = DentalAssets.fractureTeeth[adapterPosition]
                        val fractureToothData = if (toothLocation == ToothType.UPPER_TOOTH) fractureToothItem.fractureUpperTooth else fractureToothItem.fractureLowerTooth
                        // With exactly one pattern, no choice is offered: it is stored in the view
                        // model, applied, and the chart redrawn. The tooltip below is shown in
                        // either case.
                        if (fractureToothData.size == 1) {
                            viewModel.fractureToothData = fractureToothData.first()
                            viewModel.applyMenuSelection(toothLocation == ToothType.UPPER_TOOTH, view, null)
                            // The chart number passed in, not the item's own viewType, picks which
                            // adapter is redrawn here.
                            if (viewType == 1) currentConditionAdapter.notifyDataSetChanged() else treatmentPlanAdapter.notifyDataSetChanged()
                        } else {
                            fractureToothViewBinding.fractureToothRecyclerview.run {
                                layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)
                                // With several patterns, each is listed in the tooltip.
                                // DentalChartCallback carries the tooth half, the row item and the
                                // chart number, so a pick can be applied to the right chart.
                                adapter = FractureToothAdapter(fractureToothData, DentalChartCallback(this@AddDentalChartFragment, toothLocation, view, viewType, 0))
                            }
                        }
                    }
                    tooltip?.also {
                        it.tooltipView.also { tooltipView ->
                            tooltipView.setCustomView(fractureToothViewBinding.root)
                            tooltipView.setWithShadow(false)
                            tooltipView.setShadowColor(getFragmentColor(R.color.white))
                            // The tooltip hides itself after 2500 ms.
                            it.autoHide(2500L, true)
                            // An upper tooth gets the tooltip below it and a lower tooth above it,
                            // keeping it over the chart.
                            tooltipView.setPosition(if (toothLocation == ToothType.UPPER_TOOTH) ViewTooltip.Position.BOTTOM else ViewTooltip.Position.TOP)
                            it.show()
                        }
                    }
                } else {
                    // This uses the row item's own viewType as the chart number, not the viewType
                    // argument.
                    refreshToothSelection(adapterPosition, dentalItem.viewType, toothLocation == ToothType.UPPER_TOOTH)
                }
            }
            // These menu codes edit the tooth in a popup
            2, 5, 6, 16, 19 -> {
                if (viewModel.isDeselectable(toothLocation == ToothType.UPPER_TOOTH, dentalItem)) {
                    // The chart number is taken from the row item. The popup's lookups and the
                    // segment callback below use it.
                    val chartViewType = dentalItem.viewType
                    DataBindingUtil.inflate<LayoutDentalToothViewBinding>(LayoutInflater.from(requireContext()), R.layout.layout_dental_tooth_view, null, false).also { dentalToothViewBinding ->
                        dentalToothViewBinding.root.setRoundedBorderBackground(getFragmentColor(R.color.white), getFragmentColor(R.color.color_e1e1e1), 2, 40f)
                        // Both halves start hidden, then only the half that was tapped is made
                        // visible.
                        dentalToothViewBinding.lowerToothGroupView.visibility = View.GONE
                        dentalToothViewBinding.upperToothGroupView.visibility = View.GONE
                        val dentalViewItem = viewModel.getItemsForView(chartViewType)[adapterPosition] as DentalViewItem
                        val selectedMenuItem = viewModel.selectedMenuItem
                        if (dentalViewItem is DentalContentItem) {
                            if (toothLocation != ToothType.UPPER_TOOTH) {
                                dentalToothViewBinding.lowerToothGroupView.visibility = View.VISIBLE
                                val dentalContentItem = dentalViewItem
                                dentalContentItem.lowerTooth.rootTooth.toothImg?.let {
                                    // The root image is drawn only when the model has one;
                                    // otherwise the view keeps what the layout gives it.
                                    dentalToothViewBinding.lowerToothRootView.setImageDrawable(getFragmentDrawable(it))
                                }
                                // If the half has an outer tooth image, the plain image view
                                // replaces the segmented circle. Without one, the circle keeps its
                                // layout visibility.
                                dentalContentItem.lowerTooth.outerTooth?.toothImg?.let {
                                    dentalToothViewBinding.lowerToothView.run {
                                        visibility = View.VISIBLE
                                        dentalToothViewBinding.lowerCircleToothView.visibility = View.GONE
                                        setImageDrawable(getFragmentDrawable(it))
                                    }
                                }
                                val dentalFillingData = dentalContentItem.lowerTooth.dentalFilling
                                // The six circle segments copy the half's filling colours. A null
                                // colour is passed for every segment that has no filling entry.
                                dentalToothViewBinding.lowerCircleToothView.setFillColors(
                                    dentalFillingData.leftView?.color, dentalFillingData.rightView?.color,
                                    dentalFillingData.topView?.color,      dentalFillingData.bottomView?.color,
                                    dentalFillingData.leftSemiCircle?.color, dentalFillingData.rightSemiCircle?.color
                                )
                                // The lower half's views are enabled under code 20 regardless of
                                // the model. Otherwise they follow lowerTooth.isAllowToReplace.
                                setToothViewsEnabled(dentalToothViewBinding, false, if (selectedMenuItem.menuCode == 20) true else dentalContentItem.lowerTooth.isAllowToReplace)
                                // The last argument tells ToothPartClickListener which view was
                                // tapped: 0 and 1 mean the upper root and outer views, 2 and 3 the
                                // lower ones.
                                dentalToothViewBinding.lowerToothRootView.setOnClickListener(ToothPartClickListener(this@AddDentalChartFragment, dentalToothViewBinding, adapterPosition, dentalViewItem, 2))
                                dentalToothViewBinding.lowerToothView.setOnClickListener(ToothPartClickListener(this@AddDentalChartFragment, dentalToothViewBinding, adapterPosition, dentalViewItem, 3))
                                dentalToothViewBinding.lowerCircleToothView.setOnViewClickListener(object : OnViewClickListener {
                                    override fun onToothClick(viewType: ViewType) {
                                        // selectedMenuItem was captured when the popup opened, but
                                        // its menuCode is read at tap time.
                                        val menuCode = selectedMenuItem.menuCode
                                        // Codes 2, 5, 6, 16 and 19 paint only the tapped segment,
                                        // in the colour from getToothColor. Every other code
                                        // redraws the whole half through updateToothView and
                                        // yields no colour. The listed group skips that redraw
                                        // when the half's currentMenuCode is 9 or 10; for example,
                                        // code 8 on a half at code 9 changes nothing.
                                        val colorForType = when (menuCode) {
                                            2, 5, 6, 19, 16 -> getToothColor(menuCode)
                                            1, 12, 17, 15, 9, 10, 8, 3 -> {
                                                val toothType = dentalContentItem.lowerTooth.currentMenuCode
                                                if (toothType != 9 && toothType != 10) updateToothView(dentalToothViewBinding, false, adapterPosition, dentalContentItem.viewType)
                                                null
                                            }
                                            else -> { updateToothView(dentalToothViewBinding, false, adapterPosition, dentalContentItem.viewType); null }
                                        }
                                        // Here viewType is the tapped circle segment, shadowing
                                        // the chart number of the outer method; chartViewType carries
                                        // the chart number.
                                        colorForType?.let { updateCircleToothView(dentalToothViewBinding.lowerCircleToothView, viewType, adapterPosition, false, it, chartViewType) }
                                    }
                                })
                            } else {
                                dentalToothViewBinding.upperToothGroupView.visibility = View.VISIBLE
                                val dentalContentItem = dentalViewItem
                                dentalContentItem.upperTooth.rootTooth.toothImg?.let {
                                    dentalToothViewBinding.upperToothRootView.setImageDrawable(getFragmentDrawable(it))
                                }
                                dentalContentItem.upperTooth.outerTooth?.toothImg?.let {
                                    dentalToothViewBinding.upperToothView.run {
                                        visibility = View.VISIBLE
                                        dentalToothViewBinding.upperCircleToothView.visibility = View.GONE
                                        setImageDrawable(getFragmentDrawable(it))
                                    }
                                }
                                val fillingData = dentalContentItem.upperTooth.dentalFilling
                                dentalToothViewBinding.upperCircleToothView.setFillColors(
                                    fillingData.leftView?.color, fillingData.rightView?.color,
                                    fillingData.topView?.color,      fillingData.bottomView?.color,
                                    fillingData.leftSemiCircle?.color, fillingData.rightSemiCircle?.color
                                )
                                // Same rule as the lower half, using upperTooth.isAllowToReplace.
                                setToothViewsEnabled(dentalToothViewBinding, true, if (selectedMenuItem.menuCode == 20) true else dentalContentItem.upperTooth.isAllowToReplace)
                                dentalToothViewBinding.upperToothRootView.setOnClickListener(ToothPartClickListener(this@AddDentalChartFragment, dentalToothViewBinding, adapterPosition, dentalViewItem, 0))
                                dentalToothViewBinding.upperToothView.setOnClickListener(ToothPartClickListener(this@AddDentalChartFragment, dentalToothViewBinding, adapterPosition, dentalViewItem, 1))
                                dentalToothViewBinding.upperCircleToothView.setOnViewClickListener(object : OnViewClickListener {
                                    override fun onToothClick(viewType: ViewType) {
                                        val menuCode = selectedMenuItem.menuCode
                                        // Same code routing as the lower half, with true passed as
                                        // isUpperTooth.
                                        val colorForType = when (menuCode) {
                                            2, 5, 6, 19, 16 -> getToothColor(menuCode)
                                            1, 12, 17, 15, 9, 10, 8, 3 -> {
                                                val toothType = dentalContentItem.upperTooth.currentMenuCode
                                                if (toothType != 9 && toothType != 10) updateToothView(dentalToothViewBinding, true, adapterPosition, dentalContentItem.viewType)
                                                null
                                            }
                                            else -> { updateToothView(dentalToothViewBinding, true, adapterPosition, dentalContentItem.viewType); null }
                                        }
                                        colorForType?.let { updateCircleToothView(dentalToothViewBinding.upperCircleToothView, viewType, adapterPosition, true, it, chartViewType) }
                                    }
                                })
                            }
                        }
                        val popupView = dentalToothViewBinding.root
                        // The popup wraps its content and is focusable, so a tap outside it
                        // dismisses it.
                        PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).also { popupWindow ->
                            popupWindow.animationStyle = R.style.PopupAnimation
                            popupWindow.elevation = 20f
                            // measure(0, 0) passes UNSPECIFIED for both sizes, so the measured
                            // size is the content's natural size before the popup is shown.
                            popupView.measure(0, 0)
                            val popupWidth = popupView.measuredWidth
                            val popupHeight = popupView.measuredHeight
                            val location = IntArray(2)
                            // The anchor's screen position is handed to PopupPositionRunnable
                            // together with the offsets.
                            circleToothView.getLocationOnScreen(location)
                            val rect = Rect()
                            circleToothView.getGlobalVisibleRect(rect)
                            // Offsets that centre the popup over the clicked tooth
                            val offsetX = (rect.width() - popupWidth) / 2
                            // For example, a tooth 80 × 100 px with a popup of 200 × 300 px gives
                            // offsetX = (80 − 200) / 2 = −60 and offsetY = (100 − 300) / 2 = −100.
                            // Integer division truncates odd differences toward zero.
                            val offsetY = (rect.height() - popupHeight) / 2
                            // Positioning is posted to the anchor view's message queue instead of
                            // being run at once.
                            circleToothView.post(PopupPositionRunnable(popupWindow, circleToothView, location, offsetX, offsetY))
                        }
                    }
                }
            }
            else -> refreshToothSelection(adapterPosition, dentalItem.viewType, toothLocation == ToothType.UPPER_TOOTH)
        }
    }

    // ── Tooth view helpers ────────────────────────────────────────────────────

    private fun refreshToothSelection(adapterPosition: Int, viewMap: Int, isUpperTooth: Boolean) {
        // The row is read from the chart number the caller passes. The item's half is changed only
        // when the selected menu item is selected and the half may be replaced.
        val dentalViewItem = viewModel.getItemsForView(viewMap)[adapterPosition] as DentalViewItem
        val selectedMenuItem = viewModel.selectedMenuItem
        if (selectedMenuItem.isSelected && dentalViewItem is DentalContentItem) {
            // Code 20 always counts as allowed. Otherwise the tapped half's isAllowToReplace
            // decides; for example, code 4 on an upper half whose flag is false leaves the row
            // untouched.
            val isMissingTooth = if (selectedMenuItem.menuCode == 20) true
                else if (isUpperTooth) dentalViewItem.upperTooth.isAllowToReplace
                else dentalViewItem.lowerTooth.isAllowToReplace
            if (isMissingTooth) {
                if (isUpperTooth) viewModel.applyMenuSelection(true, dentalViewItem, null)
                else viewModel.applyMenuSelection(false, dentalViewItem, null)
                // After a change, the whole list of that chart is redrawn, not one row.
                if (viewMap == 1) currentConditionAdapter.notifyDataSetChanged()
                else treatmentPlanAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Applies the selected menu item to one half of the row, then redraws that half in the open
     * popup and the matching chart row. It is not private, so code outside this class can call it.
     */
    fun updateToothView(dentalToothViewBinding: LayoutDentalToothViewBinding, isUpperTooth: Boolean, adapterPosition: Int, viewMap: Int) {
        val dentalViewItem = viewModel.getItemsForView(viewMap)[adapterPosition] as DentalViewItem
        val selectedMenuItem = viewModel.selectedMenuItem
        if (selectedMenuItem.isSelected && dentalViewItem is DentalContentItem) {
            if (isUpperTooth) {
                // The updated images are taken from the item that applyMenuSelection returns, not
                // from the item passed in.
                val dentalContentItem = viewModel.applyMenuSelection(true, dentalViewItem, null)
                dentalContentItem.upperTooth.rootTooth.toothImg?.let {
                    dentalToothViewBinding.upperToothRootView.setImageDrawable(getFragmentDrawable(it))
                }
                // The view is reset to the segmented circle first. If the half no longer has an
                // outer image, the popup goes back to the circle instead of keeping a stale
                // picture.
                dentalToothViewBinding.upperCircleToothView.visibility = View.VISIBLE
                dentalToothViewBinding.upperToothView.visibility = View.GONE
                dentalContentItem.upperTooth.outerTooth?.toothImg?.also {
                    dentalToothViewBinding.upperToothView.run {
                        visibility = View.VISIBLE
                        dentalToothViewBinding.upperCircleToothView.visibility = View.GONE
                        setImageDrawable(getFragmentDrawable(it))
                    }
                }
                // Under code 20, all six circle segments are cleared in the popup.
                if (selectedMenuItem.menuCode == 20) dentalToothViewBinding.upperCircleToothView.setFillColors(null, null, null, null, null, null)
                // The row to refresh is found by looking up the returned item's index in the chart
                // list, not by adapterPosition.
                if (viewMap == 1) currentConditionAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(dentalContentItem))
                else treatmentPlanAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(dentalContentItem))
            } else {
                // Mirror of the upper branch for the lower half, with false passed to
                // applyMenuSelection.
                val dentalContentItem = viewModel.applyMenuSelection(false, dentalViewItem, null)
                dentalContentItem.lowerTooth.rootTooth.toothImg?.let {
                    dentalToothViewBinding.lowerToothRootView.setImageDrawable(getFragmentDrawable(it))
                }
                dentalToothViewBinding.lowerCircleToothView.visibility = View.VISIBLE
                dentalToothViewBinding.lowerToothView.visibility = View.GONE
                dentalContentItem.lowerTooth.outerTooth?.toothImg?.also { toothImg ->
                    dentalToothViewBinding.lowerToothView.run {
                        visibility = View.VISIBLE
                        dentalToothViewBinding.lowerCircleToothView.visibility = View.GONE
                        setImageDrawable(getFragmentDrawable(toothImg))
                    }
                }
                if (selectedMenuItem.menuCode == 20) dentalToothViewBinding.lowerCircleToothView.setFillColors(null, null, null, null, null, null)
                if (viewMap == 1) currentConditionAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(dentalContentItem))
                else treatmentPlanAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(dentalContentItem))
            }
        }
    }

    /**
     * Paints one segment of the popup's circle and records the same colour in the view model. Then
     * it refreshes only the chart row that holds the item the view model returns.
     */
    private fun updateCircleToothView(circleToothView: CircleToothView, viewType: ViewType, adapterPosition: Int, isUpperTooth: Boolean, color: Int, viewMap: Int) {
        when (viewType) {
            // Each branch passes its matching ViewType through unchanged, so the tapped segment
            // alone is recoloured.
            ViewType.LEFT_VIEW    -> circleToothView.setViewColor(ViewType.LEFT_VIEW,    color)
            ViewType.RIGHT_VIEW   -> circleToothView.setViewColor(ViewType.RIGHT_VIEW,   color)
            ViewType.TOP_VIEW     -> circleToothView.setViewColor(ViewType.TOP_VIEW,     color)
            ViewType.BOTTOM_VIEW  -> circleToothView.setViewColor(ViewType.BOTTOM_VIEW,  color)
            ViewType.LEFT_SEMI_CIRCLE_VIEW  -> circleToothView.setViewColor(ViewType.LEFT_SEMI_CIRCLE_VIEW, color)
            ViewType.RIGHT_SEMI_CIRCLE_VIEW -> circleToothView.setViewColor(ViewType.RIGHT_SEMI_CIRCLE_VIEW, color)
        }
        // The recorded change is keyed by row position, tooth half, segment and chart number. The
        // returned item is then used to locate the row to redraw.
        val selectedMenuItem = viewModel.applyMenuCode(adapterPosition, isUpperTooth, color, viewType, viewMap, null)
        if (viewMap == 1) currentConditionAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(selectedMenuItem))
        else treatmentPlanAdapter.notifyItemChanged(viewModel.getItemsForView(viewMap).indexOf(selectedMenuItem))
    }

    /**
     * Only the root, outer and circle views of the chosen half are switched on or off; the other
     * half is left as it is.
     */
    private fun setToothViewsEnabled(dentalToothViewBinding: LayoutDentalToothViewBinding, isUpperTooth: Boolean, enabled: Boolean) {
        if (isUpperTooth) {
            dentalToothViewBinding.upperToothRootView.isEnabled = enabled
            dentalToothViewBinding.upperToothView.isEnabled = enabled
            dentalToothViewBinding.upperCircleToothView.isEnabled = enabled
        } else {
            dentalToothViewBinding.lowerToothRootView.isEnabled = enabled
            dentalToothViewBinding.lowerToothView.isEnabled = enabled
            dentalToothViewBinding.lowerCircleToothView.isEnabled = enabled
        }
    }

}
