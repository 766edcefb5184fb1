/*
 * Builds an about screen in Jetpack Compose: the activity hosts a Scaffold with a top bar and a
 * card listing the app name, two uppercase captions, a clickable rate row and the version name.
 * The only behaviour passed down is the onClick lambda made in onCreate, which travels from
 * AboutUsPage through AppInfo into RateUsRow's clickable modifier. Back navigation does not use
 * that lambda, because TopBar finishes the host activity directly through LocalContext.
 */
package com.talrilor.kivihealth.ui.compose.aboutus

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.kiviCardBackground
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.ActionThunk

/**
 * With this annotation form, the class must extend Hilt_AboutUsActivity, whose base is the
 * BaseComposeActivity named here, so Hilt injection takes place inside super.onCreate.
 */
@AndroidEntryPoint(BaseComposeActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before setContent so the base activity and Hilt finish their setup before
        // any composable reads them.
        super.onCreate(savedInstanceState)

        // Only the outer lambda is remembered, and each click builds a new ActionThunk(this, 0)
        // and invokes it at once.
        setContent {
            // Remembering the rate-us action (the store listing) keeps one instance across
            // recompositions, keyed to this activity.
            AboutUsPage(remember(this) { { ActionThunk(this, 0)() } })
        }
    }
}

/**
 * This function never calls onClick itself; it only forwards it to AppInfo.
 */
@Composable
fun AboutUsPage( onClick: () -> Unit){
    // The content padding passed as it is applied first, so the column starts below the top bar
    // instead of under it.
    Scaffold (
        topBar = {
            TopBar()
        },
        content = {
            Column(modifier = Modifier
                .padding(it)
                .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The card fills the whole column, and AppInfo is laid out as its content.
                kiviCardBackground(modifier = Modifier.fillMaxSize()){
                    AppInfo(onClick)
                }
            }

        }
    )
}

@Composable
fun TopBar(){
    // The cast throws a ClassCastException if this composable runs under a context that is not an
    // Activity; here setContent on the activity supplies the activity itself.
    val context = LocalContext.current as Activity
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.colorPrimary), RectangleShape)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Padding comes before clickable, so the 10dp ring around the arrow is outside the
            // touch area, and only the icon itself calls finish().
            Icon(imageVector = Icons.Filled.ArrowBack,
                contentDescription ="Back",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { context.finish() },
                tint = Color.White)
            Logo()
        }
    }
}

@Composable
fun Logo() {
    // Both logo pills share a 36dp height, so they line up in the row.
    Row(modifier = Modifier.padding(vertical = 10.dp)) {

        // Clip comes before background, so the white fill takes the rounded shape; a 20dp radius
        // exceeds half of 36dp (18dp), which makes both ends fully round.
        Box(
            modifier = Modifier
                .height(36.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White, RectangleShape)
        ) {
            // The 8dp and 5dp padding keep the image inside the white pill, and Fit scales it
            // without cropping.
            Image(
                painter = painterResource(id = R.drawable.logo_jiokivihealth),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                contentScale = ContentScale.Fit

            )

        }

        // The start padding is applied before clip and background, so the 10dp gap stays
        // transparent and separates the two pills.
        Box(
            modifier = Modifier
                .height(36.dp)
                .padding(start = 10.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White, RectangleShape)

        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_doc_jio),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                contentScale = ContentScale.Fit

            )

        }
    }
}

/**
 * SpaceBetween keeps the info block at the top of the card and pushes the version text to the
 * bottom edge.
 */
@Composable
private fun AppInfo(
    onClick: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(25.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,) {

        Column(   modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,) {

            Text(
                text = stringResource(id = R.string.app_name),
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(id = R.color.textColorNew),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
            )


            // Kotlin's uppercase() is locale-independent, so the resource text shows in capitals
            // the same way on every device locale.
            Text(
                text = stringResource(id = R.string.clinical_management_system_for_android).uppercase(),
                style = TextStyle(letterSpacing = 0.75.sp),
                modifier = Modifier.padding(top = 30.dp),
                color = colorResource(id = R.color.textColorLite),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
            )


            Text(
                text = stringResource(id = R.string._2015_kivi_technologies_pvt_ltd).uppercase(),
                style = TextStyle(letterSpacing = 0.75.sp),
                modifier = Modifier.padding(top = 15.dp),
                color = colorResource(id = R.color.textColorLite),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = latoFontFamily,
            )

            // Clickable is chained after the 40dp top padding, so that gap is not tappable; only
            // taps on the icon or text call onClick.
            RateUsRow(modifier = Modifier
                .padding(top = 40.dp)
                .clickable(onClick = { onClick() }))
        }




        // The version name is read from the context on each composition and shown with a "v "
        // prefix.
        Text(
            text = "v ${KiviUtils.getVersionName(context)}",
            modifier = Modifier.padding(10.dp),
            color = colorResource(id = R.color.colorPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = latoFontFamily,
        )

    }

}

/**
 * All spacing and click behaviour come from the caller's modifier; the row itself only lays out an
 * icon and underlined text in the same colour.
 */
@Composable
private fun RateUsRow(modifier: Modifier){
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically) {
        // The icon has a fixed size of 20dp by 20dp, so the row height does not depend on the
        // drawable's own size.
        Icon(painter = painterResource(id = R.drawable.like),
            contentDescription = "like",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            tint = colorResource(id = R.color.pitchColor)
        )
        Text(
            modifier = Modifier.padding(start = 5.dp),
            style = TextStyle(textDecoration = TextDecoration.Underline),
            text = stringResource(id = R.string.like_us_rate_us_on_play_store),
            color = colorResource(id = R.color.pitchColor),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = latoFontFamily,
        )
    }
}
