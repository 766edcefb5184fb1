/*
 * Sets up an inventory screen that uses the layout's toolbar as its action bar, with a white back
 * arrow and an empty title. It sends the toolbar's up button through the back dispatcher, so it
 * acts the same as the system back action.
 */
package com.talrilor.kivihealth.ui.inventory

import android.os.Bundle
import android.view.MenuItem

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityInventoryBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class InventoryActivity : Hilt_InventoryActivity<ActivityInventoryBinding,InventoryActivityViewModel>()  {

    override fun getLayoutId() = R.layout.activity_inventory
    override fun getViewModelClass() = InventoryActivityViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            // The title stays blank until a screen sets its own through supportActionBar.
            title = ""
        }
    }




    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Going through onBackPressedDispatcher lets any registered back callbacks handle the
            // press before the default behaviour; returning true marks the item as handled.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
