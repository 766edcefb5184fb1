/*
 * Hosts a drawing canvas for handwriting, saves the drawing as a PNG in the documents cache and
 * passes its path to the view model for upload. onCreate links the view model back to this
 * activity before calling checkIntent and setSetup through it. The view model later calls
 * setResult to close with RESULT_OK once the upload returns files. Undo and redo move
 * drawView.currentIndex through drawView.drawMoves. Both the toolbar home button and system back
 * ask before leaving when drawView reports a drawing.
 */
package com.talrilor.kivihealth.ui.handwriting

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityHandWritingBinding
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.view.draw_view.dictionaries.DrawMove
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import unnamed.GalleryPermissionCallback
import unnamed.HandWritingClickHandler
import unnamed.HandWritingDialogClickListener
import unnamed.MenuItemClickHandler

@AndroidEntryPoint(BaseActivity::class)
class HandWritingActivity : Hilt_HandWritingActivity<ActivityHandWritingBinding, HandWritingViewModel>(),
    HandWritingNavigator, BaseActivity.SnackBarClickListener {
    override fun getLayoutId(): Int = R.layout.activity_hand_writing
    override fun getViewModelClass(): Class<HandWritingViewModel> = HandWritingViewModel::class.java
    var eraserItem: MenuItem? = null
    var penItem: MenuItem? = null
    /**
     * Enabled from creation, so it takes every system back press while this activity is active.
     * With a drawing it asks first, passing codes 2 and 3 to the dialog listener, unlike the 0 and
     * 1 the home-button dialog passes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (binding.drawView.hasDrawing()) {
                // need to save
                val alertDialog = AlertDialog.Builder(this@HandWritingActivity)
                alertDialog.setMessage("Do you want to download the file ?")
                alertDialog.setPositiveButton("Save", HandWritingDialogClickListener(this@HandWritingActivity, 2))
                alertDialog.setNegativeButton("Exit", HandWritingDialogClickListener(this@HandWritingActivity, 3))
                alertDialog.create().show()
            } else {
                // Calls finish directly, because asking the dispatcher again would land back in
                // this same callback.
                this@HandWritingActivity.finish()
            }
        }
    }
    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires; the grant or denial goes to the
     * GalleryPermissionCallback built here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), GalleryPermissionCallback(this)::onActivityResult)

    override fun checkIntent() {
        if (intent == null) {
            finish()
        }
    }

    /**
     * The view model's activity is set first because checkIntent and setSetup are reached through
     * it. The patient_id extra is kept for the later upload and is null if the extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.activity = this
        viewModel.activity?.checkIntent()
        viewModel.patientId = intent.getStringExtra("patient_id")
        viewModel.activity?.setSetup()
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Only the pen icon is tinted when the menu is created. Eraser and pen clicks go to
     * MenuItemClickHandler with codes 0 and 1, and onOptionsItemSelected has no branch for them.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hand_writing, menu)
        eraserItem = menu.findItem(R.id.eraser)
        penItem = menu.findItem(R.id.pen)
        tintMenuIcon(applicationContext, penItem!!, R.color.darkgreen)
        eraserItem?.setOnMenuItemClickListener(MenuItemClickHandler(this, 0))
        penItem?.setOnMenuItemClickListener(MenuItemClickHandler(this, 1))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (binding.drawView.hasDrawing()) {
                    // need to save
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setMessage("Do you want to download the file ?")
                    alertDialog.setPositiveButton("Save", HandWritingDialogClickListener(this, 0))
                    alertDialog.setNegativeButton("Exit", HandWritingDialogClickListener(this, 1))
                    alertDialog.create().show()
                } else {
                    // With nothing drawn this reaches backPressedCallback, which also sees no
                    // drawing and finishes the activity.
                    onBackPressedDispatcher.onBackPressed()
                }
                return true
            }

            R.id.redo -> {
                // Redo only runs when a later move exists. With three moves and currentIndex 1,
                // the index rises to 2; at 2 the check 2 < 2 fails and nothing changes.
                if (binding.drawView.currentIndex < binding.drawView.drawMoves.size - 1) {
                    if (binding.drawView.currentIndex <= binding.drawView.drawMoves.size - 1) { //Redo a max of number of items
                        binding.drawView.currentIndex++
                        binding.drawView.selectedIndex = -1 //Destroy the selected index
                        for (i in 0..binding.drawView.currentIndex) {
                            val drawMove = binding.drawView.drawMoves[i] as DrawMove
                        }
                        binding.drawView.invalidate()
                    } else {
                        binding.drawView.invalidate()
                    }
                }
                return true
            }

            R.id.undo -> {
                if (binding.drawView.hasDrawing()) {
                    // Lowers the index to a floor of -1. With currentIndex 0 it becomes -1, and a
                    // further undo fails the > -1 check.
                    if (binding.drawView.currentIndex > -1 && binding.drawView.drawMoves.size > 0) { //Undo a max of number of items
                        binding.drawView.currentIndex--
                        binding.drawView.selectedIndex = -1 //Destroy the selected index
                        for (i in 0..binding.drawView.currentIndex) {
                            val drawMove = binding.drawView.drawMoves[i] as DrawMove
                        }
                        binding.drawView.invalidate()
                    } else {
                        binding.drawView.invalidate()
                    }
                }
                return true
            }

            R.id.save -> {
                if (binding.drawView.hasDrawing()) {
                    // Saves at once when storage permission is held. Otherwise it requests
                    // WRITE_EXTERNAL_STORAGE and leaves the outcome to the launcher's callback, so
                    // this press does not save by itself.
                    if (FileSelectionUtils.hasStoragePermission(this))
                        saveDrawing()
                    else
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Cannot save blank file.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes the canvas bitmap to a PNG named by the current epoch milliseconds, so each save gets
     * its own name, creating the cache folder if needed. It uploads only when a network is
     * available; offline, the file stays in the cache and only a dialog is shown.
     */
    fun saveDrawing() {
        val bitmap: Bitmap = binding.drawView.bitmap as Bitmap
        try {
            val fileName = "${System.currentTimeMillis()}.png"
            val folder = FileUtil.getDocumentsCacheDir(this)
            folder.mkdirs()
            val file = File(folder, fileName)
            val out = FileOutputStream(file)
            // PNG is lossless, so compress ignores the quality value 50.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out)
            out.close()

            if (KiviUtils.isNetworkAvailable(this)) {
                viewModel.callUploadFileAPI(FileUtil.getDocumentsCacheDir(this).toString() + File.separator + fileName)
            } else {
                val noInternet = this.resources.getString(R.string.no_internet)
                val builder = AlertDialog.Builder(this)
                builder.setMessage(noInternet).setPositiveButton("OK", null)
                builder.create().show()
            }
        } catch (e: Exception) {
            // Any write failure is logged. Upload is skipped and the user is told the save failed.
            e.printStackTrace()
            Toast.makeText(applicationContext, "Could not save file.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by the view model once an upload returns files; reports RESULT_OK to the caller and
     * closes.
     */
    override fun setResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Seeds the seek bar from drawView.drawWidth before the listener is attached, so the label is
     * set by hand here. From then on, each progress change, by the user or by code, updates the
     * label and the stroke width together.
     */
    override fun setSetup() {
        binding.seekBar.progress = binding.drawView.drawWidth
        binding.clearPageText.text = binding.drawView.drawWidth.toString()
        val color = binding.drawView.drawColor
        binding.colorPickerCard.setCardBackgroundColor(color)
        binding.drawView.setBackgroundResource(R.drawable.hand_writing_background)
        binding.colorPickerCard.setOnClickListener(HandWritingClickHandler(this, 0))
        binding.seekProgressText.setOnClickListener(HandWritingClickHandler(this, 1))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.clearPageText.text = i.toString()
                binding.drawView.drawWidth = i
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * Opens the app's settings screen through FileSelectionUtils when the snack bar action is
     * pressed.
     */
    override fun snackBarOnClick() {
        FileSelectionUtils.openAppSettings(this)
    }

    companion object {
        /** The pen colour last picked in the colour dialog. */
        @JvmField
        var currentColor: Int = 0

        /**
         * Wraps the item's icon so DrawableCompat can tint it with the colour resource resolved
         * from context, then sets the wrapped drawable back on the item. The !! throws if the item
         * has no icon.
         */
        fun tintMenuIcon(context: Context, item: MenuItem, color: Int) {
            val normalDrawable = item.icon
            val wrapDrawable = DrawableCompat.wrap(normalDrawable!!)
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, color))

            item.icon = wrapDrawable
        }
    }
}
