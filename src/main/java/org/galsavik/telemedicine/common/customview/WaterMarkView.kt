package org.galsavik.telemedicine.common.customview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.White20T

/** The faint app name drawn over the video of a meeting that asks for a watermark. */
@Composable
fun WaterMarkView() {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        Text(text = stringResource(R.string.app_name), color = White20T)
    }
}
