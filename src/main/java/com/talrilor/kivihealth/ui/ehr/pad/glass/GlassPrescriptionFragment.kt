/*
 * Keeps the glass (spectacle) prescription form and the shared view model's glass record in step
 * as values are picked. onViewCreated binds a GlassPrescriptionBaseObserver to the layout and
 * routes two view-model LiveData streams to GlassPrescriptionCallback. applyGlassValue takes a
 * field key and a picked value, writes it into one observer property and the matching
 * viewModel.glass property, and for the near sphere keys also adds the distance sphere to the
 * pick. When no value is given, syncObserverToGlass shows the value dialog and copies distance
 * cylinder and axis into near fields that are still empty, guarded by the nlApplied and nrApplied
 * flags.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentGlassPrescriptionBinding
import com.talrilor.kivihealth.extensions.isValidNumber
import com.talrilor.kivihealth.model.GetGlassDataValue
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GlassPrescriptionCallback

@AndroidEntryPoint(BaseFragment::class)
class GlassPrescriptionFragment : Hilt_GlassPrescriptionFragment<FragmentGlassPrescriptionBinding, AddEhrSharedViewModel>() {
    /**
     * When this is null, syncObserverToGlass shows no dialog but still runs its copy logic.
     */
    var valueDialog: GlassValueDialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_glass_prescription

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model comes from the activity's store, so the same AddEhrSharedViewModel
        // instance is shared with any other fragment of that activity. It is assigned before
        // super.onViewCreated so that instance is already in place when the base implementation
        // runs.
        viewModel = ViewModelProvider(requireActivity())[AddEhrSharedViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Every property starts as "" rather than null. syncObserverToGlass copies fields with
        // toString(), which would turn a null field into the text "null", and the isNullOrEmpty
        // checks treat "" as unset.
        binding.setObserver(GlassPrescriptionBaseObserver().apply {
            pupilDistanceRight = ""
            pupilDistanceLeft = ""
            prismRight = ""
            prismLeft = ""
            vaRight = ""
            vaLeft = ""
            nearVa = ""
            farVa = ""
            remarks = ""
            doctorNote = ""
            sphereRight = ""
            cylinderRight = ""
            axisRight = ""
            sphereLeft = ""
            cylinderLeft = ""
            axisLeft = ""
            additionValue = ""
        }.also {
            // The same instance the layout is bound to is kept here, so later writes plus
            // notifyPropertyChanged reach the view.
            observer = it
        })

        viewModel.isMedicinesLoading.observe(viewLifecycleOwner, Observer {
            GlassPrescriptionCallback(this, 0).invoke(it)
        })

        // A tapped glass field (posted by the binding) opens its value dialog.
        viewModel.selectedFieldEvent.observe(viewLifecycleOwner, Observer {
            GlassPrescriptionCallback(this, 1).invoke(it)
        })

    }

    /**
     * nlApplied turns true once the left near cylinder and axis are copied from the distance
     * values. While it is true, syncObserverToGlass stops filling the right near fields. nrApplied
     * does the same in the other direction.
     */
    var nlApplied = false
    var nrApplied = false

    /**
     * Null until onViewCreated runs, so applyGlassValue and syncObserverToGlass change no form
     * field before then.
     */
    var observer : GlassPrescriptionBaseObserver? = null

    /**
     * A non-null data writes data.value into one form field and one glass field. A null data hands
     * the key to syncObserverToGlass instead.
     */
    fun applyGlassValue(arrayType: String, data: GetGlassDataValue?) {
        // An empty key falls back to the key carried in data. If both are missing, the key is "",
        // which matches no branch, so nothing happens, as with any unknown key.
        val _arrayType = arrayType.ifEmpty { data?.arrayType ?: "" }
        // Keys map to observer properties by position, not by name. For example, "drcylinder" is
        // stored in pupilDistanceLeft and "dlsphere" in remarks. Keep both sides of each branch
        // paired when editing.
        when (_arrayType) {
            "drsphere" -> {
                if (data != null) {
                    observer?.pupilDistanceRight = data.value
                    // notifyPropertyChanged takes the generated binding id of the changed field
                    observer?.notifyPropertyChanged(BR.mTextDRSphere)

                    viewModel.glass.rdSpehere = observer?.pupilDistanceRight
                } else {
                    // A null data always leads here. The key is passed on as the dialog tag and to
                    // choose which near block may be filled.
                    syncObserverToGlass(_arrayType)
                }
            }

            "drcylinder" -> {
                if (data != null) {
                    observer?.pupilDistanceLeft = data.value
                    observer?.notifyPropertyChanged(BR.mTextDRCylinder)

                    viewModel.glass.rdCylinder = observer?.pupilDistanceLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "draxis" ->{
                if (data != null) {
                    observer?.prismRight = data.value
                    observer?.notifyPropertyChanged(BR.mTextDRAxis)

                    viewModel.glass.rdAxis = observer?.prismRight
                }
                else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "drva" -> {
                if (data != null) {
                    observer?.prismLeft = data.value
                    observer?.notifyPropertyChanged(BR.mTextDRVA)

                    viewModel.glass.rdVision = observer?.prismLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nrsphere" -> {
                if (data != null){
                    // The near right sphere becomes the pick itself when the distance right sphere
                    // is empty or the pick is empty. Otherwise it becomes the distance sphere plus
                    // the pick. Either way the near left sphere (axisRight) is recomputed from the
                    // distance left sphere (remarks) in the same step.
                    if (observer?.pupilDistanceRight.isNullOrEmpty() || data.value.isEmpty()){
                        observer?.vaRight = data.value

                        viewModel.glass.rnSpehere = observer?.vaRight

                        // The distance left sphere is added only when the pick has no "-". With
                        // remarks "-1.5" and pick "1.25", axisRight becomes "-0.25". A pick such
                        // as "-0.5" is copied as is.
                        if (!observer?.remarks.isNullOrEmpty() && observer?.remarks?.isValidNumber == true && data.value.isValidNumber && !data.value.contains("-")) {
                            observer?.axisRight = (observer?.remarks?.toDouble()
                                ?.plus(data.value.toDouble())).toString()

                            viewModel.glass.lnSpehere = observer?.axisRight
                        }
                        else if (data.value.isNotEmpty()){
                            observer?.axisRight = data.value
                            viewModel.glass.lnSpehere = data.value
                        }
                    }
                    else if (observer?.pupilDistanceRight?.isValidNumber == true
                        && data.value.isValidNumber == true) {
                        // Example: distance right sphere "-2.00" and pick "1.25" give -2.0 + 1.25
                        // = -0.75, stored as "-0.75". If either string fails isValidNumber,
                        // neither near sphere changes.
                        observer?.vaRight =
                            (observer?.pupilDistanceRight?.toDouble()
                                ?.plus(data.value.toDouble())).toString()
                        viewModel.glass.rnSpehere = observer?.vaRight

                        if (!observer?.remarks.isNullOrEmpty() && observer?.remarks?.isValidNumber == true && data.value.isNotEmpty() && !data.value.contains("-")) {
                            observer?.axisRight = (observer?.remarks?.toDouble()
                                ?.plus(data.value.toDouble())).toString()

                            viewModel.glass.lnSpehere = observer?.axisRight
                        }
                        else if (data.value.isNotEmpty()){
                            observer?.axisRight = data.value
                            viewModel.glass.lnSpehere = data.value
                        }
                    }

                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nrcylinder" -> {
                if (data != null) {
                    // The near right cylinder and axis can also be filled by syncObserverToGlass
                    // from the distance right cylinder and axis.
                    observer?.vaLeft = data.value

                    viewModel.glass.rnCylinder = observer?.vaLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nraxis" -> {
                if (data != null) {
                    observer?.nearVa = data.value

                    viewModel.glass.rnAxis = observer?.nearVa
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nrva" -> {
                if (data != null) {
                    observer?.farVa = data.value
                    observer?.notifyPropertyChanged(BR.mTextNRVA)

                    viewModel.glass.rnVision = observer?.farVa
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "dlsphere" -> {
                if (data != null) {
                    observer?.remarks = data.value
                    observer?.notifyPropertyChanged(BR.mTextDLSphere)

                    viewModel.glass.ldSpehere = observer?.remarks
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "dlcylinder" -> {
                if (data != null) {
                    observer?.doctorNote = data.value
                    observer?.notifyPropertyChanged(BR.mTextDLCylinder)

                    viewModel.glass.ldCylinder = observer?.doctorNote
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "dlaxis" -> {
                if (data != null) {
                    observer?.sphereRight = data.value
                    observer?.notifyPropertyChanged(BR.mTextDLAxis)

                    viewModel.glass.ldAxis = observer?.sphereRight
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "dlva" -> {
                if (data != null) {
                    observer?.cylinderRight = data.value
                    observer?.notifyPropertyChanged(BR.mTextDLVA)

                    viewModel.glass.ldVision = observer?.cylinderRight
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nlsphere" -> {
                if (data != null) {
                    // This mirrors nrsphere for the left eye. An empty distance left sphere or an
                    // empty pick stores the pick directly. Otherwise both must pass isValidNumber
                    // and are summed, so "-1.0" with "2.0" gives "1.0".
                    if (observer?.remarks.isNullOrEmpty() || data.value.isEmpty()) {
                        observer?.axisRight = data.value
                        viewModel.glass.lnSpehere = data.value
                    } else if (observer?.remarks?.isValidNumber == true
                        && data.value.isValidNumber == true
                    ) {
                        observer?.axisRight =
                            (observer?.remarks?.toDouble()
                                ?.plus(data.value.toDouble())).toString()
                        viewModel.glass.lnSpehere = observer?.axisRight
                    }

                    // A near left sphere pick also sets the near right sphere. An empty pick
                    // leaves it unchanged. Otherwise it becomes the pick, or the distance right
                    // sphere plus the pick when that sphere is present and both pass
                    // isValidNumber.
                    if (observer?.pupilDistanceRight.isNullOrEmpty() || data.value.isEmpty()) {
                        if (data.value.isNotEmpty()) {
                            observer?.vaRight = data.value

                            viewModel.glass.rnSpehere = observer?.vaRight.toString()
                        }
                    } else if (observer?.pupilDistanceRight?.isValidNumber == true
                        && data.value.isValidNumber == true) {
                        observer?.vaRight =
                            (observer?.pupilDistanceRight?.toDouble()
                                ?.plus(data.value.toDouble())).toString()

                        viewModel.glass.rnSpehere = observer?.vaRight
                    }
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nlcylinder" -> {
                if (data != null) {
                    observer?.sphereLeft = data.value

                    viewModel.glass.lnCylinder = observer?.sphereLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nlaxis" -> {
                if (data != null) {
                    observer?.cylinderLeft = data.value

                    viewModel.glass.lnAxis = observer?.cylinderLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "nlva" -> {
                if (data != null) {
                    observer?.axisLeft = data.value
                    observer?.notifyPropertyChanged(BR.mTextNLVA)

                    viewModel.glass.lnVision = observer?.axisLeft
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }

            "pdistance" -> {
                if (data != null) {
                  observer?.additionValue = data.value
                    observer?.notifyPropertyChanged(BR.mTextPupillaryDistance)

                    // toString() here turns a null additionValue into the text "null". It stays ""
                    // from onViewCreated unless this branch sets it.
                    viewModel.glass.pupilDistance = observer?.additionValue.toString()
                } else {
                    syncObserverToGlass(_arrayType)
                }
            }
        }
    }

    // Shows the value dialog and copies the distance values into the near fields that are still empty
    fun syncObserverToGlass(arrayType: String) {
        // The dialog is shown first, before any copying, so every early return below still leaves
        // it open.
        valueDialog?.show(childFragmentManager, arrayType)
        // The first path runs only when all eight distance fields are filled and all four near
        // cylinder and axis fields are empty. It then fills both eyes in one go and does not touch
        // the applied flags.
        if (observer != null
            && !observer?.pupilDistanceRight.isNullOrEmpty()
            && !observer?.pupilDistanceLeft.isNullOrEmpty()
            && !observer?.prismRight.isNullOrEmpty()
            && !observer?.prismLeft.isNullOrEmpty()
            && observer?.vaLeft.isNullOrEmpty()
            && observer?.nearVa.isNullOrEmpty()
            && !observer?.remarks.isNullOrEmpty()
            && !observer?.doctorNote.isNullOrEmpty()
            && !observer?.sphereRight.isNullOrEmpty()
            && !observer?.cylinderRight.isNullOrEmpty()
            && observer?.sphereLeft.isNullOrEmpty()
            && observer?.cylinderLeft.isNullOrEmpty()) {

            // Distance cylinder and axis go to the matching near fields: right cylinder to vaLeft,
            // right axis to nearVa, left cylinder to sphereLeft, left axis to cylinderLeft.
            observer?.vaLeft = observer?.pupilDistanceLeft.toString()
            observer?.nearVa = observer?.prismRight.toString()
            observer?.sphereLeft = observer?.doctorNote.toString()
            observer?.cylinderLeft = observer?.sphereRight.toString()

            viewModel.glass.rnCylinder = observer?.vaLeft
            viewModel.glass.rnAxis = observer?.nearVa
            viewModel.glass.lnCylinder = observer?.sphereLeft
            viewModel.glass.lnAxis = observer?.cylinderLeft
        } else {
            // Right near values are only filled while the left near values have not been applied
            if (!nlApplied) {
                // Key matching ignores case here, unlike the case-sensitive when in
                // applyGlassValue.
                if (arrayType.equals("nrsphere",true) || arrayType.equals("nrcylinder",true)
                    ||arrayType.equals("nraxis",true) ||arrayType.equals("nrva",true)){
                    // The distance right axis must be non-blank and must not be the text "null",
                    // "0" or "0.0" before anything is copied. Otherwise nrApplied is reset to
                    // false.
                    if (observer != null
                        && !observer?.pupilDistanceLeft.isNullOrEmpty()
                        && !observer?.prismRight.isNullOrEmpty()
                        && !observer?.prismRight!!.trim().isNullOrEmpty()
                        && !observer?.prismRight!!.equals("null", true)
                        && observer?.prismRight != "0"
                        && observer?.prismRight != "0.0"){
                        if (observer?.prismRight.isNullOrEmpty()){
                            nrApplied = false
                        } else if (!observer?.vaLeft.isNullOrEmpty() && observer?.nearVa.isNullOrEmpty()) {
                            // When only the near right cylinder is set, the axis is left empty and
                            // pushed to the glass record. The method then returns before the left
                            // block and the final step.
                            observer?.nearVa = ""

                            viewModel.glass.rnAxis = observer?.nearVa
                            return
                        } else if (observer?.vaLeft.isNullOrEmpty() && !observer?.nearVa.isNullOrEmpty()) {
                            observer?.vaLeft = ""

                            viewModel.glass.rnCylinder = observer?.vaLeft.toString()
                            return
                        } else {
                            // When both near right fields are empty, or both are already set, both
                            // take the distance right cylinder and axis, overwriting what was
                            // there, and nrApplied blocks left-side copying afterwards.
                            observer?.vaLeft = observer?.pupilDistanceLeft.toString()
                            observer?.nearVa = observer?.prismRight.toString()

                            viewModel.glass.rnCylinder = observer?.vaLeft
                            viewModel.glass.rnAxis = observer?.nearVa
                            nrApplied = true
                        }
                    } else{
                        nrApplied = false
                    }
                }
            }

            // Left near values are only filled while the right near values have not been applied
            if (!nrApplied) {
                if (arrayType.equals("nlsphere",true) || arrayType.equals("nlcylinder",true)
                    ||arrayType.equals("nlaxis",true) ||arrayType.equals("nlva",true)){
                    // Unlike the right side, the distance left cylinder and axis only need to be
                    // non-empty; zero values are copied.
                    if (observer != null
                        && !observer?.doctorNote.isNullOrEmpty()
                        && !observer?.sphereRight.isNullOrEmpty()
                    ) {
                        // A half-filled left near pair gets its empty member written to the record
                        // as "" and stops here, so the other field is not overwritten.
                        if (!observer?.sphereLeft.isNullOrEmpty() && observer?.cylinderLeft.isNullOrEmpty()) {
                            observer?.cylinderLeft = ""

                            viewModel.glass.lnAxis = observer?.cylinderLeft
                            return
                        } else if (observer?.sphereLeft.isNullOrEmpty() && !observer?.cylinderLeft.isNullOrEmpty()) {
                            observer?.sphereLeft = ""

                            viewModel.glass.lnCylinder = observer?.sphereLeft.toString()
                            return
                        } else {
                            // Both near left fields take the distance left cylinder and axis, and
                            // nlApplied then blocks right-side copying on later calls.
                            observer?.sphereLeft = observer?.doctorNote.toString()
                            observer?.cylinderLeft = observer?.sphereRight.toString()

                            viewModel.glass.lnCylinder = observer?.sphereLeft
                            viewModel.glass.lnAxis = observer?.cylinderLeft
                            nlApplied = true
                        }
                    } else {
                        nlApplied = false
                    }
                }
            }

            // Runs on every non-returning pass through this branch. An unset near right cylinder
            // is written as "", so rnCylinder holds an empty string rather than staying null.
            if (observer != null
                && observer?.vaLeft.isNullOrEmpty()
            ) {
                observer?.vaLeft = ""

                viewModel.glass.rnCylinder = observer?.vaLeft
            }
        }
    }
}
