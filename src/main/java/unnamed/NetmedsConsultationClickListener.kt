/*
 * A click listener that opens the fragment's time picker for one of four time fields in the
 * consultation settings layout, chosen by branch.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment

class NetmedsConsultationClickListener(@JvmField val fragment: NetmedsConsultationFragment,
									   @JvmField val binding: LayoutNetmedsConsultationSettingsBinding,
									   @JvmField val branch:Int):
	View.OnClickListener {
	override fun onClick(v:View?) {
		when(branch){
			// Branches 0 and 5 target fromSecondText, 1 and 6 target toView, 3 and 4 target
			// fromText, and 2 and any other value target toSecondText.
			0->fragment.showTimePicker(binding.fromSecondText)
			1->fragment.showTimePicker(binding.toView)
			2->fragment.showTimePicker(binding.toSecondText)
			3->fragment.showTimePicker(binding.fromText)
			4->fragment.showTimePicker(binding.fromText)
			5->fragment.showTimePicker(binding.fromSecondText)
			6->fragment.showTimePicker(binding.toView)
			else->fragment.showTimePicker(binding.toSecondText)
		}
	}


}
