/*
 * Records the consumption of one inventory item. The screen reads the item from the fragment
 * arguments, asks ConsumeStockViewModel for its lots, and shows two collapsible cards and a Done
 * menu action. Done checks the quantity and reason, builds a CONSUME InventoryReq and hands it to
 * consumeStock. Every view-model result comes back through apiResultCallback. A lots response
 * fills the lot spinner, and a DefaultResponse clears the form and leaves the screen. The two
 * observables are bound into the layout, so changing their visibility shows or hides the cards.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentConsumeStockBinding
import com.talrilor.kivihealth.model.request.InventoryActionType
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.InventoryLotsRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import unnamed.ParcelableCompat

@AndroidEntryPoint(BaseFragment::class)
class ConsumeStockFragment : Hilt_ConsumeStockFragment<FragmentConsumeStockBinding, ConsumeStockViewModel>() {
    override fun getViewModelClass(): Class<ConsumeStockViewModel> = ConsumeStockViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_consume_stock

    lateinit var menuProvider: MenuProvider

    private val consumeObservable:ConsumeStockObservable by lazy{
        ConsumeStockObservable()
    }

    private val commonObservable:CommonStockObservable by lazy{
        CommonStockObservable()
    }

    /**
     * ConsumeStockObservable's setter sends no notification, so the binding id is notified by hand
     * after each change. The arrow is turned 180 degrees while the card is open and 0 while it is
     * closed.
     */
    fun toggleConsumeSection(){
        val isVisible=consumeObservable.visibility==View.VISIBLE
        if(isVisible){
            consumeObservable.visibility=View.GONE
            // binding id of the observable's visibility
            consumeObservable.notifyPropertyChanged(BR.layoutConsumptionInformationCardVisibility)
            binding.imageView.rotation=0f
            return
        }
        consumeObservable.visibility=View.VISIBLE
        consumeObservable.notifyPropertyChanged(BR.layoutConsumptionInformationCardVisibility)
        binding.imageView.rotation=180f
    }

    /**
     * CommonStockObservable's setter notifies the binding itself, so only the arrow needs updating
     * here.
     */
    fun toggleCommonSection(){
        val isVisible=commonObservable.visibility==View.VISIBLE
        if(isVisible){
            commonObservable.visibility=View.GONE
            binding.addStockLayout.imageDownArrow.rotation=0f
            return
        }
        commonObservable.visibility=View.VISIBLE
        binding.addStockLayout.imageDownArrow.rotation=180f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android 13 (TIRAMISU) and later, the item is read through ParcelableCompat. Older
        // versions use the untyped getParcelable with the "item_id" key. Lots are requested only
        // when an InventoryItems was found.
        arguments?.let{b->
            val item=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
                ParcelableCompat.getInventoryItem(b) as? InventoryItems
            else
                @Suppress("DEPRECATION")
                b.getParcelable<Parcelable>("item_id") as? InventoryItems
            item?.let{
                viewModel.inventoryItems=item
                viewModel.getLots()
            }
        }
        // The bindings and the Done menu are set up only while an activity is attached, and the
        // cast expects an AppCompatActivity. The menu provider is tied to viewLifecycleOwner, so
        // it is removed when the view is destroyed.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.title=resources.getString(R.string.consume_stock)
            binding.observable=consumeObservable
            binding.commonObservable=commonObservable
            binding.fragment=this@ConsumeStockFragment
            menuProvider=addMenu(resources.getString(R.string.done),::observeMenuCallback,null,null,true)
            requireActivity().addMenuProvider(menuProvider,viewLifecycleOwner)
        }
        viewModel.resultCallback=::apiResultCallback
        binding.textView.tag=KiviUtils.formatDateYmd(Date())
        binding.addStockLayout.apply {
            labelTv.setOnClickListener {
                toggleConsumeSection()
            }
            imageDownArrow.setOnClickListener {
                toggleCommonSection()
            }
            viewModel.inventoryItems?.let{
                nameTv.text=it.name?:""
                // The stock is shown as a whole number followed by the unit, or followed by
                // nothing when unit is null.
                it.quantity?.let{stock->
                    criticalStockTv.text=String.format("%s %s",stock.toInt(),it.unit?:"")
                }
            }
        }
    }

    private fun observeMenuCallback(){
        val quantity=binding.editTextFirst.text.toString()
        val date=binding.textView.text.toString()
        val reason=binding.editTextSecond.text.toString()
        // A supplier is taken from the lot spinner only while its group is shown. Otherwise an
        // empty string is sent. The cast expects the spinner items to be strings.
        val supplier=if(binding.group.isVisible) binding.spinner.selectedItem as String? else ""
        // The checks run in order. First the quantity must parse as a number: "2.5" passes, while
        // "" or "abc" fails and shows an error as the activity title. Then the reason must not be
        // empty.
        if(quantity.toDoubleOrNull()==null){
            setActivityTitle(resources.getString(R.string.error_enter_quantity))
        }else if(reason.isEmpty()){
            setActivityTitle(resources.getString(R.string.error_enter_reason))
        }else{
            // The item field is left blank here, and the date is the text shown in textView.
            val request=InventoryReq(
                "",
                InventoryActionType.CONSUME,
                if(quantity.isEmpty()) 0.0 else quantity.toDouble(),
                supplier,
                date,
                reason
            )
            viewModel.consumeStock(request)
        }
    }

    /**
     * LOADING sets the activity flag. SUCCESS and every other status clear it. A null result takes
     * the last branch, which clears the flag and shows no message.
     */
    private fun apiResultCallback(result: Resource<*>?){
        when (result?.status) {
            Status.LOADING -> setActivityFlagValue(true)
            Status.SUCCESS -> {
                // Data of any other type is ignored, apart from clearing the flag.
                result?.data?.let {
                    when (it) {
                        is InventoryLotsRes -> updateLotsUi(it)

                        is DefaultResponse -> {
                            result.message?.let{msg->
                                setActivitySubtitle(msg)
                            }
                            // The form is cleared before the screen is popped from the back stack.
                            binding.editTextFirst.text.clear()
                            binding.textView.text=null
                            binding.editTextSecond.text.clear()
                            findNavController().popBackStack()
                        }
                    }
                }
                setActivityFlagValue(false)
            }
            else -> {
                setActivityFlagValue(false)
                result?.message?.let{msg->
                    setActivityTitle(msg)
                }
            }
        }
    }

    /**
     * The lot group and spinner are shown only when the lots response reports visibility.
     * Otherwise the group is hidden and the spinner is left untouched.
     */
    private fun updateLotsUi(lotsRes: InventoryLotsRes){
        val visibility=lotsRes.visibility
        binding.group.isVisible=visibility
        if(visibility){
            val adapter=SpinnerAdapter(R.layout.custom_spinner,requireContext(),viewModel.lotLabels)
            binding.spinner.setSelection(0,true)
            binding.spinner.adapter=adapter
            binding.spinner.onItemSelectedListener=object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // Position 0 is drawn in the hint colour, which treats the first label as a
                    // placeholder. This relies on custom_spinner having a LinearLayout root whose
                    // first child is the TextView.
                    if(pos==0){
                        val text=(parent?.getChildAt(0) as LinearLayout?)
                            ?.getChildAt(0) as TextView?
                        text?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.hintColorNew
                            )
                        )
                    }
                }

                // Nothing changes when the selection is cleared.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    return
                }

            }
        }
    }
}
