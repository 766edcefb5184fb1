/*
 * Shows a patient's image files as full-screen pages that can be swiped. onCreate sets up a
 * toolbar with a white back arrow and an empty title, and reads the file list and patient id from
 * the "bundle" extra into a SlideShowViewPagerAdapter. It then moves the pager to the requested
 * position. The toolbar menu comes from fullscreen_menuoptions; only the home item is handled
 * here.
 */
package com.talrilor.kivihealth.ui.files

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivitySlideshowBinding
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SlidesShowActivity : Hilt_SlidesShowActivity<ActivitySlideshowBinding, SlidesShowViewModel>() {
    override fun getViewModelClass(): Class<SlidesShowViewModel> {
        return SlidesShowViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_slideshow
    }
    private var viewPagerAdapter: SlideShowViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super@SlidesShowActivity.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null) supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_white)
        if (supportActionBar != null) supportActionBar!!.title = ""
        if (intent != null && intent.hasExtra("bundle")) {
            val extras = intent.getBundleExtra("bundle")
            if (extras != null) {
                // The pager gets an adapter only when both keys are present; otherwise it has no
                // pages.
                if (extras.containsKey("images") && extras.containsKey("patient")) {
                    viewPagerAdapter = SlideShowViewPagerAdapter(
                        supportFragmentManager, lifecycle
                    )
                    val files = extras.getSerializable("images") as ArrayList<PatientFilesResponseFiles>?
                    val patientId = extras.getString("patient")
                    viewPagerAdapter!!.files = files
                    viewPagerAdapter!!.patientId = patientId
                    binding.viewPager.adapter = viewPagerAdapter
                }
            }
        }

        // Read after the adapter is attached, so the pager has pages to move to; position 2, for
        // example, opens the third file in the list.
        if (intent != null && intent.hasExtra("bundle")) {
            val extras = intent.getBundleExtra("bundle")
            if (extras != null) {
                if (extras.containsKey("position")) {
                    binding.viewPager.currentItem = extras.getInt("position")
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fullscreen_menuoptions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow goes through the back dispatcher; super is still called,
            // and its result is returned for every item.
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
