/*
 * Reacts to observed data for the More screen, and the selector fixes the type the value is cast
 * to, so a value of the wrong type throws. For clinic settings it stores the clinic code, builds
 * the drawer items from the consultant flag, clinic role, isDoctor and available modules, and
 * publishes name, avatar, clinic-code label and menu through pageObservable with
 * notifyPropertyChanged. For a clinic list it fills the spinner, preselects the current clinic and
 * attaches ShowClinicsListener. A null or empty list hides the clinic view instead.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.model.DrawerItem
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.home.more.ShowClinicsListener
import com.talrilor.kivihealth.ui.menu.DrawerData
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import org.json.JSONObject

// Selector 0 handles the observed clinic settings and rebuilds the menu items,
// any other selector handles the observed clinic list and fills the clinic spinner.
class MoreFragmentCallback(val fragment: MoreFragment, val selector: Int) : (Any?) -> Unit {
	override fun invoke(clinicSettings: Any?) {
		when(selector){
			0 -> {
				// Stored on the view model first because the role check below reads clinicSettings
				// back from there. The code is written only for non-null settings, so null keeps
				// the previously stored code.
				fragment.viewModel.clinicSettings = clinicSettings as ClinicSettings?
				clinicSettings?.let {
					fragment.viewModel.appDataManager.userPreferences.encryptedPreferences.edit()
						.putString("current_clinic_code", it.clinicCode).apply()
				}
				fragment.requireContext().run {
					val drawerItems = ArrayList<DrawerItem>()
					// Null settings or any value other than "1" count as not a JHH consultant and
					// get the full menu.
					val isJhhDoctor = clinicSettings?.jhhConsultant == "1"
					if (!isJhhDoctor) {
						drawerItems.add(
							DrawerItem(
								ContextCompat.getDrawable(this, R.drawable.ic_kivi_consult)!!,
								getString(R.string.chat),
								1
							)
						)
						drawerItems.add(
							DrawerItem(
								ContextCompat.getDrawable(this, R.drawable.ic_dashboard)!!,
								getString(R.string.statistics),
								3
							)
						)
					}
					// These three items are added for every user, after chat and statistics when
					// those are present.
					drawerItems.add(DrawerData.Admit(this).item!!)
					drawerItems.add(DrawerData.Share(this).item!!)
					drawerItems.add(DrawerData.Inventory(this).item!!)
					if (!isJhhDoctor) {
						// Starts true only for ROLE_OWNER. Consultants and admins take the
						// jhhonboarded flag from the moreSettings JSON instead, and stay false if
						// it is absent or fails to parse. Any other role stays false.
						var isStillJhhOnboarded =
							fragment.viewModel.clinicRole != null && fragment.viewModel.clinicRole == "ROLE_OWNER";
						if (fragment.viewModel.clinicRole != null && fragment.viewModel.clinicRole == "ROLE_CONSULTANT" || fragment.viewModel.clinicRole != null && fragment.viewModel.clinicRole == "ROLE_ADMIN") {
							val clinicSettings = fragment.viewModel.clinicSettings
							clinicSettings?.let {
								it.moreSettings?.let {
									try {
										val jsonObject: JSONObject = JSONObject(it)
										isStillJhhOnboarded =
											jsonObject.optBoolean("jhhonboarded", false);
									} catch (exception: Exception) {
									}
								}
							}
						}
						// This item and the business-card item both go in at index 0. When both
						// apply, the list starts with business card, then activate profile, then
						// chat.
						if (isStillJhhOnboarded)
							drawerItems.add(
								0, DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_activate_jio_profile
									)!!, getString(R.string.activate_profile), 7
								)
							)
						// Added only when isDoctor is exactly 1.
						if (fragment.viewModel.isDoctor == 1) {
							drawerItems.add(
								0,
								DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_share_business_card
									)!!, getString(R.string.share_business_card),
									18
								)
							)
						}
						// Module items are appended in the order clinic settings, manage patients
						// with JHH consultation, then tele consult. Each is added only when its
						// flag is exactly true, and null modules add none.
						if (fragment.viewModel.availableModules?.modules?.isEnabled == true) {
							drawerItems.add(
								DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_clinic_settings
									)!!, getString(R.string.clinic_settings), 8
								)
							)
						}
						if (fragment.viewModel.availableModules?.modules?.isJhh == true) {
							drawerItems.add(
								DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_manage_patients
									)!!, getString(R.string.manage_patient), 17
								)
							)
							drawerItems.add(
								DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_jhh_consultation
									)!!, getString(R.string.jiohh_consultation), 9
								)
							)
						}
						if (fragment.viewModel.availableModules?.modules?.isNms == true) {
							drawerItems.add(
								DrawerItem(
									ContextCompat.getDrawable(
										this, R.drawable.ic_nms_consult
									)!!, getString(R.string.tele_consult), 10
								)
							)
						}
					} else {
						// For JHH consultants the role and module items are skipped, and View.GONE
						// is pushed through selectedClinicIndex with the editProfileVisibility
						// notification.
						fragment.pageObservable.selectedClinicIndex = View.GONE;
						fragment.pageObservable.notifyPropertyChanged(BR.editProfileVisibility)
					}
					fragment.pageObservable.profileName = fragment.viewModel.appDataManager.userName ?: ""
					fragment.pageObservable.notifyPropertyChanged(BR.drName)
					ImageUtils.loadImageResized(
						R.drawable.icon_doctor_pic,
						this@run,
						fragment.binding!!.avatarImage,
						fragment.viewModel.appDataManager.userImage
					)
					var clinicCode: String? = null
					// Read back after the write above, so the label shows the code just saved, or
					// the earlier one when settings were null. An empty result hides the label.
					clinicCode = fragment.viewModel.appDataManager.userPreferences.encryptedPreferences.getString(
						"current_clinic_code", ""
					)
					if (!clinicCode.isNullOrEmpty()) {
						// A stored code ABC gives the label "Clinic Code: ABC". unreadCount
						// carries 0 (visible) or View.GONE for the clinicCodeVisibility binding.
						fragment.pageObservable.profileImageUrl = String.format(
							"%s",
							"Clinic Code: ${
								fragment.viewModel.appDataManager.userPreferences.encryptedPreferences.getString(
									"current_clinic_code", ""
								)
							}"
						)
						fragment.pageObservable.notifyPropertyChanged(BR.clinicCode)
						fragment.pageObservable.unreadCount = 0
						fragment.pageObservable.notifyPropertyChanged(BR.clinicCodeVisibility)
					} else {
						fragment.pageObservable.unreadCount = View.GONE
						fragment.pageObservable.notifyPropertyChanged(BR.clinicCodeVisibility)
					}
					fragment.binding!!.avatarImage.setOnClickListener(TargetClickDispatcher(fragment, 27))
					// The menu is published only after every conditional add and index-0 insert
					// above has run.
					fragment.pageObservable.selectedItem = drawerItems
					fragment.pageObservable.notifyPropertyChanged(BR.menuItems)
				}
			}
			else -> {
				// Unchecked cast, and a null list takes the same path as an empty one.
				val clinics = clinicSettings as List<Clinic>?
				if (clinics != null && clinics.isNotEmpty()) {
					fragment.pageObservable.loadingVisibility = View.VISIBLE
					fragment.pageObservable.notifyPropertyChanged(BR.clinicVisibility)
					val clinicNames = KiviUtils.getClinicNames(clinics)
					// The index of the current clinic id goes to the adapter and to setSelection
					// below, so both mark the same row.
					val adapter: CustomSpinnerAdapter = CustomSpinnerAdapter(
						fragment.requireActivity(),
						clinicNames,
						KiviUtils.indexOfClinic(
							fragment.viewModel.appDataManager.currentClinicId,
							clinics
						),
						R.layout.adapter_more_spinner
					)
					fragment.binding!!.spinner.setAdapter(adapter)
					// set the selected item to the actual clinic code .
					fragment.binding!!.spinner.setSelection(
						KiviUtils.indexOfClinic(
							fragment.viewModel.appDataManager.currentClinicId,
							clinics
						)
					)
					//Implement Click On change
					fragment.binding!!.spinner.setOnItemSelectedListener(
						ShowClinicsListener(
							clinics,
							fragment,
							adapter
						)
					)
				} else {
					// Only the clinic view is hidden here, and the spinner keeps its previous
					// adapter and listener.
					fragment.pageObservable.loadingVisibility = View.GONE
					fragment.pageObservable.notifyPropertyChanged(BR.clinicVisibility)
				}
			}
		}
	}
}
