/*
 * Gives ViewPager2 one SlidesShowFragment per file, in list order. Each fragment gets its file
 * under "model" and the shared patient id.
 */
package com.talrilor.kivihealth.ui.files

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles

class SlideShowViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Must be set before the adapter is attached, because getItemCount and createFragment read it
     * with !!.
     */
    var files: ArrayList<PatientFilesResponseFiles>? = null
    var patientId: String? = null
    override fun createFragment(position: Int): Fragment {
        val patientFilesResponseFiles = files!![position]
        val slidesShowFragment = SlidesShowFragment()
        val bundle = Bundle()
        bundle.putSerializable("model", patientFilesResponseFiles)
        bundle.putString("patientId", patientId)
        slidesShowFragment.arguments = bundle
        return slidesShowFragment
    }

    override fun getItemCount(): Int {
        return files!!.size
    }

}
