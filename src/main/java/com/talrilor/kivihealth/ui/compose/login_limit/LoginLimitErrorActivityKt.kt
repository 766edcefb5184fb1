/*
 * Builds a Compose screen shown when login is limited: a white-tinted logo bar above a card with
 * the current clinic's name, a clinic picker, a retry button and a logout link.
 * LoginLimitErrorPage places MainContent in a Scaffold and turns its three callbacks into actions:
 * finishing the Activity, running DisconnectAndRestartAction, or passing the picked clinic's id to
 * the view model. MainContent reads the clinic list from the view model's LiveData. It keeps the
 * shown clinic name in one remembered state, which the name text and the dropdown both use.
 */
package com.talrilor.kivihealth.ui.compose.login_limit

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.ui.compose.component.AppDropDownMenu
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

import timber.log.Timber

/**
 * Full-width header bar on the primary color; the logo is scaled to a 30dp height and tinted white
 * whatever the drawable's own colors are.
 */
@Composable
fun TopLogo() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.colorPrimary))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = R.drawable.logo_jiokivihealth), contentDescription = "logo",
            modifier = Modifier
                                .height(30.dp),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(Color.White))
    }
}

/**
 * Marked for API 23 and up, so callers must check the version first; the view model is both the
 * source of clinics and the target of selection.
 */
@RequiresApi(Build.VERSION_CODES.M)
@Composable
fun LoginLimitErrorPage(
 viewModel: LoginLimitErrorViewModel
) {
    // The cast is needed for finish() and for DisconnectAndRestartAction; outside an Activity
    // context it throws ClassCastException.
    val context = LocalContext.current as Activity
    Scaffold(
        topBar = {
            TopLogo()
        }
    ) {

        // The Scaffold's inner padding is applied first so the content starts below the logo bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
        ) {

            // A new DisconnectAndRestartAction is built on each logout click and invoked at once;
            // a picked clinic is reduced to its id before reaching the view model.
            MainContent(
                onDone = {
                    context.finish()
                         },
                onClose = {
                    DisconnectAndRestartAction(viewModel, context).invoke()
                },
                onClinicSelected = { clinic ->
                    viewModel.clinicSelected(clinic.id)
                }, viewModel)

        }

    }
}

@Composable
fun MainContent(
    onDone: () -> Unit,
    onClose: () -> Unit,
    onClinicSelected: (Clinic) -> Unit,
    viewModel: LoginLimitErrorViewModel,
) {

    // Starts empty, survives recomposition, and stays empty until a non-empty clinic list arrives.
    val clinicName = remember { mutableStateOf("") }

    val clinicList = viewModel.clinics.observeAsState()

    // Show the name of the currently selected clinic once the clinic list is available
    if (!clinicList.value.isNullOrEmpty()) {
        // Runs on every recomposition with a non-empty list. Example: clinics id 1 "North" and id
        // 2 "South" with currentClinicId 2 give "South"; with currentClinicId 3 nothing matches
        // and the name becomes empty. A null or empty list leaves the previous name unchanged.
        clinicName.value = clinicList.value?.find { it.id == viewModel.appDataManager.currentClinicId }?.name ?: ""
    }


    kiviCardBackground(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


            Text(
                text = stringResource(R.string.access_error_text_B),
                color = colorResource(id = R.color.pitchColor),
                fontFamily = latoFontFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center,
            )
            // Spacers get their height from top padding; the gaps down the card are 10, 30, 10, 30
            // and 5dp.
            Spacer(modifier = Modifier.padding(top = 10.dp))

            Text(
                text = stringResource(R.string.access_error_text_A),
                color = colorResource(id = R.color.textColorLite),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center,
                fontFamily = latoFontFamily,
            )
            Spacer(modifier = Modifier.padding(top = 30.dp))

            // The current clinic's name.
            Text(
                text = clinicName.value,
                     color = colorResource(id = R.color.textColorNew),
                      fontFamily = latoFontFamily,
                      fontSize = 14.sp,
                      fontWeight = FontWeight.Light,
                      letterSpacing = 0.05.sp,
                      textAlign = TextAlign.Center,
                  )
            Spacer(modifier = Modifier.padding(top = 10.dp))

            // clinicName is passed as the state object rather than its value, so the menu and the
            // text above share it. A null list becomes empty. Selected items come back untyped and
            // are cast to Clinic, which matches because the options are the clinics list.
            AppDropDownMenu(Modifier,
                            options = clinicList.value ?: ArrayList(),
                            selectedOptionText = clinicName ,
                            backgroundColor = Color.White,
                            contentColor = colorResource(id = R.color.textColorNew),
                            onItemSelected = {
                                    clinic ->
                                Timber.d("ClinicName")

                                onClinicSelected(clinic as Clinic)
                            })
            Spacer(modifier = Modifier.padding(top = 30.dp))

            // Despite the retry label, the click only runs onDone, which the page wires to
            // finishing the Activity.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.pitchColor)),
                shape = RoundedCornerShape(20.dp),
                onClick = { onDone() }
            ) {
                  Text(
                      text = "Then Retry",
                      color = Color.White,
                      fontSize = 10.sp)
            }


            Spacer(modifier = Modifier.padding(top = 5.dp))

            // The 10dp padding sits before clickable, so the tap area includes it and is larger
            // than the glyphs.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .clickable { onClose() },
                text = "Logout",
                color = colorResource(id = R.color.textColorNew),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            )

        }
    }
}
