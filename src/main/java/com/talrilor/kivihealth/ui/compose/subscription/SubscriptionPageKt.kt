/*
 * Shows the page for an expired subscription: a logo bar over a card that names the current clinic
 * and offers a clinic picker, a renew button and a logout link. SubscriptionPage gets its view
 * model from Hilt, builds the three actions against the hosting activity and passes them, with the
 * view model, into MainContent. MainContent only draws and calls back. It takes the clinic list
 * from the view model's LiveData and the current clinic id from its appDataManager to choose the
 * name it shows.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.ui.compose.component.AppDropDownMenu
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPageViewModel
import com.talrilor.kivihealth.ui.login.LoginNavActivity

/**
 * Full-width bar in the primary colour with 20dp padding on every side; the logo is scaled to fill
 * a 30dp height, keeping its aspect ratio, and is tinted white whatever its own colours are.
 */
@Composable
fun LogoBar() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.colorPrimary),
                RectangleShape
            )
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_jiokivihealth),
            contentDescription = "logo",
            modifier = Modifier
                .height(30.dp)
            ,
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(Color.White)

        )

    }
}

/**
 * Holds no state of its own except the remembered clinic name; every action leaves through the
 * three callbacks, and the view model is only read, for its clinics and the current clinic id.
 */
@Composable
fun MainContent(
    onSubscribeClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onClinicSelected: (Clinic) -> Unit,
    viewModel: SubscriptionPageViewModel
) {
    // One MutableState feeds both the label below the text block and the drop-down, which receives
    // the state object itself rather than its value, so any write the menu makes also shows in the
    // label.
    val selectedClinicName = remember { mutableStateOf("") }
    // Stays null until the LiveData first holds a list; each new list recomposes this function and
    // reruns the name lookup below.
    val clinics = viewModel.clinics.observeAsState()

    // Update selected clinic name when clinics change
    clinics.value?.let { clinicsList ->
        if (clinicsList.isNotEmpty()) {
            // This runs during composition, so on every recomposition with a non-empty list the
            // name is reset to the clinic whose id equals the current clinic id. If no clinic
            // matches, the name becomes "". A null or empty list leaves the previous name
            // unchanged.
            val selectedClinic =
                clinicsList.find { it.id == viewModel.appDataManager.currentClinicId }
            selectedClinicName.value = selectedClinic?.name ?: ""
        }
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
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.subscription_expired),
                color = colorResource(R.color.pitchColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(top = 10.dp))

            Text(
                text = stringResource(id = R.string.subscription_text_A),
                color = colorResource(R.color.textColorLite),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.padding(top = 30.dp))

            // The clinic whose subscription ran out; empty until the clinics are read, so the layout
            // keeps the same spacing.
            val subscriptionText = selectedClinicName.value
            Text(
                text = subscriptionText,
                color = colorResource(R.color.textColorNew),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily,
                letterSpacing = 0.05.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.padding(top = 10.dp))



            // A null list is replaced by an empty one, so before data arrives the menu has no
            // options. Picks come back untyped and are cast to Clinic, which relies on the menu
            // returning one of the options it was given.
            AppDropDownMenu(
                modifier = Modifier,
                options = clinics.value ?: arrayListOf(),
                selectedOptionText = selectedClinicName,
                backgroundColor = Color.White,
                contentColor = colorResource(R.color.textColorNew),
                onItemSelected = { onClinicSelected(it as Clinic) }
            )

            Spacer(modifier = Modifier.padding(top = 30.dp))

            // Renew only invokes onSubscribeClick. The label sets its own white colour, so the
            // transparent contentColor does not hide it.
            Button(
                onClick = onSubscribeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.pitchColor),
                    contentColor = Color.Transparent
                )
            ) {
                Text(
                    text = stringResource(id = R.string.renew),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = latoFontFamily,
                    letterSpacing = 0.05.em
                )
            }
            Spacer(modifier = Modifier.padding(top = 5.dp))

            // Since padding comes before clickable, the 10dp margin lies outside the touch area
            // and only the inner area responds to taps.
            Text(
                text = "Logout",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .clickable { onLogoutClick() },
                color = colorResource(R.color.textColorNew),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Entry point for the subscription route; the view model defaults to one supplied by Hilt for the
 * current view model store owner, so callers usually pass only onBack.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun SubscriptionPage(
    onBack: () -> Unit,
    viewModel: SubscriptionPageViewModel = hiltViewModel()
    ) {
    // The cast throws ClassCastException when the composable is hosted under a context that is not
    // an Activity; SuppressLint only silences the lint check for it. The activity is needed to
    // start the login screen and to finish itself.
    val ctx = LocalContext.current as Activity

    // The Scaffold's inner padding goes onto the column so the card starts below the logo bar. On
    // logout, NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, and finishAffinity
    // also closes activities below this one that share its affinity, so Back cannot return to
    // them. On a clinic pick the id is stored before finish() runs.
    Scaffold(
        topBar = { LogoBar() }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Renew just calls onBack. Logout clears this device's data and starts the log-in again.
            // A clinic change carries on in the chosen clinic.
            MainContent (
                onSubscribeClick = onBack,

            onLogoutClick = {
                viewModel.logout()
                val intent = Intent(ctx, LoginNavActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ctx.startActivity(intent)
                ctx.finishAffinity()
            },
                onClinicSelected = { clinic ->
                    viewModel.appDataManager.setCurrentClinicId(clinic.id)
                    ctx.finish()
                },
                // Pass the viewModel to MainContent
                viewModel = viewModel
            )
        }
    }
}
