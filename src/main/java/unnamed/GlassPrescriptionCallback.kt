/*
 * Reacts to two kinds of emitted values for GlassPrescriptionFragment, chosen by kind. With kind 0
 * it copies every field of the view model's glass record into the fragment's observer as strings
 * and fires data-binding notifications so the bound views refresh. With any other kind it reads a
 * one-shot page type from a SingleEvent and builds a GlassValueDialog for it. It then applies that
 * type to the fragment and subscribes a GlassDataObserver to the dialog's lazily provided values.
 */
package unnamed

import android.os.Bundle
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueDialog
import com.talrilor.kivihealth.utils.SingleEvent

/** Callback used by GlassPrescriptionFragment. kind 0 copies the shared Glass values into the observer; any other kind opens the value dialog for the event's page type. */
class GlassPrescriptionCallback(val fragment: GlassPrescriptionFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        if (kind == 0) {
            // The emitted Boolean is never read, because the emission only triggers the copy. A
            // non-null value of another type fails this cast.
            val it = input as Boolean?
            
            fragment.viewModel.glass.let { glass ->
                                fragment.observer?.pupilDistanceRight = glass.rdSpehere ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDRSphere)
                                fragment.observer?.pupilDistanceLeft = glass.rdCylinder ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDRCylinder)
                                fragment.observer?.prismRight = glass.rdAxis ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDRAxis)
                                fragment.observer?.prismLeft = glass.rdVision ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDRVA)
                                // These four values are written before a single notification for
                                // mTextNRVA. The four ln writes below are likewise followed by one
                                // mTextNLVA notification.
                                fragment.observer?.vaRight = glass.rnSpehere ?: ""
                                fragment.observer?.vaLeft = glass.rnCylinder ?: ""
                                fragment.observer?.nearVa = glass.rnAxis ?: ""
                                fragment.observer?.farVa = glass.rnVision ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextNRVA)
                                fragment.observer?.remarks = glass.ldSpehere ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDLSphere)
                                fragment.observer?.doctorNote = glass.ldCylinder ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDLCylinder)
                                fragment.observer?.sphereRight = glass.ldAxis ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDLAxis)
                                fragment.observer?.cylinderRight = glass.ldVision ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextDLVA)
                                fragment.observer?.axisRight = glass.lnSpehere ?: ""
                                fragment.observer?.sphereLeft = glass.lnCylinder ?: ""
                                fragment.observer?.cylinderLeft = glass.lnAxis ?: ""
                                fragment.observer?.axisLeft = glass.lnVision ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextNLVA)
                                fragment.observer?.additionValue = glass.pupilDistance ?: ""
                                fragment.observer?.notifyPropertyChanged(BR.mTextPupillaryDistance)
            }
        } else {
            // Unlike kind 0, a null input fails this non-null cast. When getContentIfNotHandled
            // yields null, no dialog is built.
            val it = input as SingleEvent<*>
            (it.getContentIfNotHandled() as String?)?.let { glassType ->
                                            val args = Bundle().apply {
                                                putString("page_type", glassType)
                                            }
                                            // The dialog is stored on the fragment before it is
                                            // observed, because the observe call below reads it
                                            // back through fragment.valueDialog.
                                            fragment.valueDialog = GlassValueDialog().apply {
                                                arguments = args
                                            }
                                            fragment.applyGlassValue(glassType, null)
                                            // The observation is tied to the fragment's view
                                            // lifecycle. If lazyValues or its value is null, no
                                            // observer is added.
                                            fragment.valueDialog?.lazyValues?.value?.observe(fragment.viewLifecycleOwner, GlassDataObserver(fragment, 0))
                                        }
        }
    }
}
