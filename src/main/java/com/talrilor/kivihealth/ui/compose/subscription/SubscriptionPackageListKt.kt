/*
 * Shows a scrollable list of subscription packages and lets the user buy one. The Hilt-provided
 * view model supplies the packages as LiveData. MainContent observes that data and gives each item
 * to PackageRow, which renders a card. A card's Buy button sends its package up through the
 * navigate callback to SubscriptionPackageList. That function owns an activity-result launcher,
 * which starts SubscriptionPaymentActivity with the package under the "package" extra and closes
 * the hosting activity once payment returns RESULT_OK.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.Packages
import com.talrilor.kivihealth.ui.compose.component.kiviBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPackageListViewModel

@Composable
private fun TopBar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.colorPrimary), RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon handles clicks, not the whole bar, so the back action fires only when the
        // arrow itself is tapped.
        Icon(
            painter = painterResource(R.drawable.ic_keyboard_backspace),
            contentDescription = "Back",
            modifier = Modifier
                .padding(10.dp)
                .clickable { onBackClick() },
            tint = Color.White
        )
        // A padded Spacer inside a Row takes up no space of its own beyond its padding, so this
        // adds a 10dp horizontal gap between the icon and the title.
        Spacer(modifier = Modifier.padding(start = 10.dp))
        Text(
            text = "Subscription Packages",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
            fontFamily = latoFontFamily
        )
    }
}

@Composable
private fun MainContent(model: SubscriptionPackageListViewModel, navigate: (Packages) -> Unit) {
    // observeAsState has no initial value here, so packages is null until the LiveData first
    // emits, and each later emission recomposes the list.
    val packages: List<Packages>? by model.packages.observeAsState()
    kiviBackground(modifier = Modifier.fillMaxSize()) {
        // Nothing is shown until the package list has been loaded
        packages?.let { list ->
            Spacer(modifier = Modifier.padding(top = 10.dp))
            // An empty list still enters this branch, so the screen shows only the top spacer and
            // no rows.
            LazyColumn {
                // No key is given, so rows are tracked by position in the list rather than by
                // package identity.
                items(list) { item ->
                    PackageRow(item, navigate)
                }
            }
        }
    }
}

@Composable
private fun PackageRow(packages: Packages, navigate: (Packages) -> Unit) {
    val clinicShape: RoundedCornerShape = RoundedCornerShape(20.dp)
    // The white contentColor would hide text on the white card, which is why every Text and the
    // Divider below set their own color explicitly.
    Card(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        shape = clinicShape,
        backgroundColor = Color.White,
        contentColor = Color.White
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = packages.name.toString(),
                    color = colorResource(R.color.textColorNew),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = latoFontFamily
                )
                // The badge and the price share this inner Row, so SpaceBetween on the outer Row
                // keeps them together at the right edge, opposite the name.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // When isOffer is false, no badge is drawn, but the 5dp spacer after it still
                    // shifts the price.
                    if (packages.isOffer) {
                        Image(
                            painter = painterResource(R.drawable.specialoffer),
                            contentDescription = "offer",
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Spacer(modifier = Modifier.padding(start = 5.dp))
                    // The price is concatenated directly after a currency symbol escape, so a
                    // price of 499 renders as that symbol followed by 499.
                    Text(
                        text = "\u20b9" + packages.price,
                        color = colorResource(R.color.textColorNew),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = latoFontFamily
                    )
                }
            }
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // Counts are interpolated as-is; for example, sms 100, whatsapp 50 and ivr 10 give
            // SMS-100, WhatsApp-50, IVR-10.
            Text(
                text = "SMS-${packages.sms}, WhatsApp-${packages.whatsapp}, IVR-${packages.ivr}",
                color = colorResource(R.color.textColorLite),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = latoFontFamily
            )
            Spacer(modifier = Modifier.padding(top = 20.dp))
            Divider(color = colorResource(R.color.textColorLite), thickness = 0.5.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "For clinics wanting to use CareDesk for " + packages.name,
                    color = colorResource(R.color.textColorLite),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = latoFontFamily
                )
                // The click only hands this card's package to navigate; starting the payment
                // screen is left to whoever supplied the callback.
                Button(
                    onClick = { navigate(packages) },
                    modifier = Modifier.height(30.dp),
                    shape = RoundedCornerShape(25.dp),
                    border = BorderStroke(1.dp, colorResource(R.color.pitchColor)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.pitchColor))
                ) {
                    Text(text = "Buy", color = Color.White)
                }
            }
        }
    }
}

@Composable
fun SubscriptionPackageList(model: SubscriptionPackageListViewModel = hiltViewModel()) {
    // The cast throws ClassCastException if the composition's context is not itself an Activity,
    // so this screen must be set directly as an Activity's content.
    val activity: Activity = LocalContext.current as Activity
    // The launcher is remembered across recompositions. Any result other than RESULT_OK, such as
    // the user backing out of payment, leaves this list open.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
    // The content Column applies the Scaffold's paddingValues so that the list starts below the
    // top bar instead of under it.
    Scaffold(
        topBar = {
            TopBar(onBackClick = { activity.finish() })
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // Selecting a package opens the checkout screen for it
            MainContent(model) { packages ->
                launcher.launch(
                    Intent(activity, SubscriptionPaymentActivity::class.java).putExtra("package", packages)
                )
            }
        }
    }
}
