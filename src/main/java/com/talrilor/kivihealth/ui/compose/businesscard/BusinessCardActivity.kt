/*
 * Shows the current clinic's business card as an image with download, view and share controls,
 * plus a progress ring. The activity hosts BusinessCardScreen, which owns one downloading flag.
 * The card image, the download button and the share button each observe a LiveData on
 * BusinessCardViewModel and write that flag during composition, so the last write in a pass
 * decides whether the ring shows. Taps on download and share go through BusinessCardActionHandler,
 * which posts LOADING and then a result that these composables turn into a toast or a PDF share.
 */
package com.talrilor.kivihealth.ui.compose.businesscard

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.BusinessCard
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.compose.component.kiviBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kivihealth.utils.KiviUtils

@AndroidEntryPoint(BaseComposeActivity::class)
class BusinessCardActivity : Hilt_BusinessCardActivity() {

    /**
     * Obtained through viewModels(), so it outlives configuration changes and its card fetch in
     * init runs only when the view model is first created.
     */
    private val viewModel: BusinessCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish is also registered as the BackHandler callback inside the screen, so both system
        // back and the top bar arrow close the activity.
        setContent {
            BusinessCardScreen(
                viewModel = viewModel,
                onBackClick = ::finish
            )
        }
    }
}

@ExperimentalPermissionsApi
@Composable
fun BusinessCardImage(viewModel: BusinessCardViewModel, isDownloading: (Boolean)->Unit)
{
    val context = LocalContext.current
    // The safe cast yields null for a missing value, so url stays empty until the card arrives.
    val response = viewModel.cardLiveData.observeAsState().value?.data as? BusinessCard?
    val url = response?.fileUrl ?: ""
    // Writing the flag here shows the ring while the url is empty, which covers loading and any
    // card without a fileUrl; the buttons composed after this call can override the flag in the
    // same pass.
    isDownloading.invoke(url.isEmpty())

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        //image
        Card(
            shape = RoundedCornerShape(25.dp),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            backgroundColor = Color.White,
            contentColor = Color.White
        )
        {
            // loader without memory or disk caching
            val imageLoader = ImageLoader.Builder(context)
                .respectCacheHeaders(false)
                .diskCachePolicy(CachePolicy.DISABLED)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
            // This loader is rebuilt on every composition, disables memory and disk caching and
            // ignores HTTP cache headers, so each load of the url goes to the network.
            AsyncImage(
                model = url,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxWidth()
            )

        }
        //download and view
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {

            // The row is drawn after the card inside the Box and fills its width with end
            // arrangement, so these icons sit over the card's top-end corner.
            DownloadButton(viewModel, isDownloading)
            ViewButton(url)

        }
    }
}

@ExperimentalPermissionsApi
@Composable
fun DownloadButton(viewModel: BusinessCardViewModel, isDownloading: (Boolean)-> Unit)
{
    val context = LocalContext.current
    val imageResponse = viewModel.imageLiveData.observeAsState().value

    // SUCCESS clears the flag and LOADING sets it; FAILURE or no value leaves whatever
    // BusinessCardImage wrote earlier in the pass.
    if(imageResponse?.status == Status.SUCCESS)
    {
        isDownloading.invoke(false)
        // Keyed on the response so the toast fires once per new value rather than on each
        // recomposition.
        LaunchedEffect(imageResponse) {
            Toast.makeText(context, imageResponse?.message ?: "", Toast.LENGTH_LONG).show()
        }
    }
    else if(imageResponse?.status == Status.LOADING)
    {
        isDownloading.invoke(true)
    }

    val permissionsState = rememberMultiplePermissionsState(
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
    // From API 29 the storage permission is not checked, so the handler downloads at once.
    val skipPermissionCheck = Build.VERSION.SDK_INT >= 29

    Image(
        painter = painterResource(id = R.drawable.ic_file_download_white_24dp),
        contentDescription = "Download",
        modifier = Modifier
            .padding(10.dp)
            .clickable(onClick = BusinessCardActionHandler(skipPermissionCheck, permissionsState, viewModel, 1)),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary))
    )
}

@Composable
fun BusinessCardTopBar() {
    // The cast requires this bar to be hosted directly by an Activity context.
    val context = LocalContext.current as Activity
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.colorPrimary))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable {
                        // onBackPressed goes through the back dispatcher, where the screen's
                        // BackHandler calls finish.
                        context.onBackPressed()
                    },
                tint = Color.White
            )
            Text(
                text = stringResource(id = R.string.business_card),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .wrapContentHeight()
                    .wrapContentWidth(),
                color = colorResource(id = R.color.white),
                fontSize = 18.sp,
                fontFamily = latoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

@ExperimentalPermissionsApi
@Composable
fun MainBusinessCard(viewModel: BusinessCardViewModel, isDownloading: (Boolean) -> Unit) {
    // The content is padded by the Scaffold's padding values so that it starts below the top bar.
    Scaffold(
        topBar = { BusinessCardTopBar() }
    )

    { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            kiviBackground(Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // BusinessCardImage is composed before ShareButton, so when both write the
                    // downloading flag in one pass, the share button's state wins.
                    BusinessCardImage(viewModel, isDownloading)
                    ShareButton(viewModel, isDownloading)
                }
            }
        }
    }
}

@Composable
fun ViewButton(url: String)
{
    val context = LocalContext.current
    Image(
        painter = painterResource(id = R.drawable.ic_eye_icon),
        contentDescription = "View",
        modifier = Modifier
            .padding(10.dp)
            .clickable {
            // Hands the raw url to any app handling ACTION_VIEW. If no app can handle it,
            // the tap does nothing.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            } }
    )
}

@ExperimentalPermissionsApi
@Composable
fun ShareButton(viewModel: BusinessCardViewModel, isDownloading: (Boolean) -> Unit) {
    val context = LocalContext.current
    // pdfLiveData receives LOADING and then the file download result from the handler's action 0.
    val response = viewModel.pdfLiveData.observeAsState().value
    // Same flag rule as DownloadButton: SUCCESS clears it, LOADING sets it, and FAILURE leaves it
    // as written earlier in the pass.
    if (response?.status == Status.SUCCESS) {
        isDownloading.invoke(false)
        // Keyed on the response so one download triggers one share; the file name is taken from a
        // SendPDFResponse payload, and any other payload shares nothing.
        LaunchedEffect(response) {
            (response.data as? SendPDFResponse?)?.filename?.let {
                KiviUtils.sharePdf(context as Activity,  it)
            }
        }
    }
    else if (response?.status == Status.LOADING) {
        isDownloading.invoke(true)
    }

    // Below API 29 the tap first needs WRITE_EXTERNAL_STORAGE; from API 29 on, the check is
    // skipped.
    val skipPermissionCheck = Build.VERSION.SDK_INT >= 29
    val permissionsState = rememberMultiplePermissionsState(
        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    // The clickable modifier follows the inner 20dp padding, so only the area inside that padding
    // reacts to taps, while the white rounded background covers the whole row.
    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.white), RoundedCornerShape(25.dp))
            .padding(20.dp)
            .clickable(onClick = BusinessCardActionHandler(skipPermissionCheck, permissionsState, viewModel, 0)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.share_business_card),
            color = colorResource(id = R.color.textColorNew),
            fontSize = 16.sp,
            fontFamily = latoFontFamily,
            fontWeight = FontWeight.Normal
        )
        // The weighted spacer takes the leftover width, pushing the icon to the row's end.
        Spacer(modifier = Modifier.weight(1f, true))
        Image(
            painter = painterResource(id = R.drawable.ic_upload_icon),
            contentDescription = "Share"
        )
    }
}

/**
 * The card screen with a progress ring over it while the card, its image or its file is on the way.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BusinessCardScreen(viewModel: BusinessCardViewModel, onBackClick: () -> Unit) {
    // Starts true so the ring shows before any composable has written the flag.
    val downloading = remember { mutableStateOf(true) }
    BackHandler(onBack = onBackClick)
    Box(contentAlignment = Alignment.Center) {
        // Each child reports its state through this lambda, which stores the value and so
        // recomposes the Box that reads it.
        MainBusinessCard(viewModel) { downloading.value = it }
        if (downloading.value) CircularProgressIndicator(color = colorResource(id = R.color.colorPrimary))
    }
}
