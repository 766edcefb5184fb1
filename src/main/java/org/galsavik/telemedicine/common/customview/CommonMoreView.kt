/*
 * Draws one menu-style row: a 24dp icon, a 32dp gap, a label in the theme's bodyLarge style and,
 * when isArrowRequired is true, a second image pushed to the row's far end.
 */
package org.galsavik.telemedicine.common.customview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R

@Composable
fun MoreImageView(
    modifier: Modifier,
    imageIcon: Int,
    text: String,
    isArrowRequired: Boolean = false,
    textColor: Color = Color.Unspecified
) {
    // Caller modifiers come before the padding, so anything they add, such as a click area, also
    // covers the 26dp by 15dp padded margin.
    Row(modifier = modifier
        .padding(horizontal = 26.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        Image(painter = painterResource(id =
        imageIcon)
        , contentDescription = text,Modifier.width(24.dp)
                .height(24.dp) )

        Spacer(modifier = Modifier.width(32.dp))
        
        Text(text = text, color = textColor, style = MaterialTheme.typography.bodyLarge)
        if(isArrowRequired) {
            // The weighted spacer takes all leftover width, so the trailing image reaches the
            // right edge only when modifier gives the row a bounded width.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id =
                R.drawable.ic_left_arrow)
                , contentDescription = text )
        }

    }
}
