package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment

class NetmedsConsultationClickListener(@JvmField val fragment: NetmedsConsultationFragment,
									   @JvmField val binding: LayoutNetmedsConsultationSettingsBinding,
									   @JvmField val branch:Int):
	View.OnClickListener {
	override fun onClick(v:View?) {
		// The branch picks the target view. Branches 0 and 5, 1 and 6, 2 and else, and 3 and 4
		// open the same picker, and any branch above 6 targets toSecondView.
		when(branch){
			0->fragment.showTimePicker(binding.fromSecondView)
			1->fragment.showTimePicker(binding.toView)
			2->fragment.showTimePicker(binding.toSecondView)
			3->fragment.showTimePicker(binding.fromView)
			4->fragment.showTimePicker(binding.fromView)
			5->fragment.showTimePicker(binding.fromSecondView)
			6->fragment.showTimePicker(binding.toView)
			else->fragment.showTimePicker(binding.toSecondView)
		}
	}


}
