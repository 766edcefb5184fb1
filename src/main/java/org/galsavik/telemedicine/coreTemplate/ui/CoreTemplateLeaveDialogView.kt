/*
 * Shows a confirmation dialog for leaving a meeting, built with Compose. The outer composable logs
 * a page-load analytics event through the listener and hands drawing to the inner composable,
 * which lays out a card with a title, a question and two or three buttons. The end-for-all button
 * appears only when isCoHost is true and passes true to onLeaveMeeting; the leave button passes
 * false; cancel calls onCloseDialog. The caller owns what leaving or closing actually does, and
 * the leave and cancel buttons send their analytics event before invoking the callback.
 */
package org.galsavik.telemedicine.coreTemplate.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.analytics.TrackAnalyticsEvent
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.buttonColor
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import com.talrilor.kividoctors.R

@Composable
fun CoreTemplateLeaveDialogView(
	watchPartyListener: LorlaNiaListener,
	isCoHost: Boolean,
	onLeaveMeeting: (isEndForAll: Boolean) -> Unit,
	onCloseDialog: () -> Unit
) {
	// The pageload event is issued during composition, before the dialog content, and uses the
	// same "exit_pop_up" page name as the button events below so they can be grouped together.
	TrackAnalyticsEvent(AnalyticsEvent("pageload", "exit_pop_up"), watchPartyListener)
	CustomDialogUI(
		isCoHost = isCoHost,
		onLeaveMeeting = onLeaveMeeting,
		onCloseDialog = onCloseDialog,
		watchPartyListener = watchPartyListener
	)
}

/**
 * The modifier parameter is applied only to the inner background Column, not to the outer Row, so
 * it cannot move the dialog as a whole.
 */
@Composable
fun CustomDialogUI(
	modifier: Modifier = Modifier,
	isCoHost: Boolean,
	onLeaveMeeting: (isEndForAll: Boolean) -> Unit,
	onCloseDialog: () -> Unit,
	watchPartyListener: LorlaNiaListener
) {
	val shape = RoundedCornerShape(20.dp)

	// The fixed 130dp top padding with Start and Top alignment places the card near the top-start
	// of its parent rather than centring it.
	Row(
		modifier = Modifier
			.padding(start = 20.dp, end = 20.dp, top = 130.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		Box(
			contentAlignment = Alignment.TopStart
		) {

			/* Dialog */
			Card(
				modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 10.dp),
				shape = shape,
				backgroundColor = colorResource(id = R.color.color_grey_20),
				elevation = 8.dp
			) {
				// This column paints the same grey as the card behind its content, with a plain
				// rectangle shape inside the card's rounded corners.
				Column(
					modifier
						.background(
							colorResource(id = R.color.color_grey_20),
                            shape = RectangleShape
						),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					Spacer(modifier = Modifier.size(10.dp))
					/*Layout Of Dialog*/
					Column(
						Modifier.padding(16.dp),
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start
					) {
						// The title is held to one line, so a long localized string is cut with an
						// ellipsis instead of pushing the buttons down.
						Text(
							text = stringResource(id = R.string.text_leaving_soon),
							modifier = Modifier
								.padding(start = 15.dp, end = 15.dp)
								.fillMaxWidth(),
							color = colorResource(R.color.White),
							fontSize = 27.sp,
							fontFamily = FontFamily(
								Font(R.font.jio_type_bold)
							),
							fontWeight = FontWeight.Bold,
							textAlign = TextAlign.Start,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1
						)
						// No maxLines is set here, so the question can wrap over several lines.
						Text(
							text = stringResource(id = R.string.are_you_sure),
							modifier = Modifier
								.padding(start = 15.dp, end = 15.dp, top = 10.dp)
								.fillMaxWidth(),
							color = colorResource(R.color.color_text_gray),
							fontSize = 19.sp,
							fontWeight = FontWeight.Normal,
							textAlign = TextAlign.Start
						)
						// The elevation and colors are shared by both filled buttons, so the two
						// leave options differ only in label and corner shape.
						val elevation = ButtonDefaults.elevation(defaultElevation = 30.dp)
						val colors = ButtonDefaults.buttonColors(
							backgroundColor = buttonColor,
							contentColor = MaterialTheme.colors.onPrimary
						)
						// The label is declared outside the if block but is only used by the
						// co-host button.
						val content: @Composable RowScope.() -> Unit = {
							Text(
								text = stringResource(id = R.string.end_call_for_all),
								modifier = Modifier,
								color = colorResource(R.color.White),
								fontSize = 18.sp,
								fontFamily = FontFamily(
									Font(R.font.jio_type_medium)
								),
								fontWeight = FontWeight.W500,
								textAlign = TextAlign.Center
							)
						}
						// Unlike the other two buttons, this one sends no analytics event before
						// calling onLeaveMeeting(true).
						if (isCoHost) {
							Button(
								onClick = {
									onLeaveMeeting(true)
								},
								modifier = Modifier
									.padding(start = 15.dp, end = 15.dp, top = 30.dp)
									.size(50.dp)
									.fillMaxWidth(),
								elevation = elevation,
								shape = RoundedCornerShape(20),
								colors = colors,
								content = content
							)
						}
						// The top padding depends on the role. For a co-host it is 15dp, sitting
						// under the end-for-all button. Otherwise it is 30dp, so whichever button
						// comes first always has 30dp of space below the question text.
						Button(
							onClick = {
								watchPartyListener.onAnalyticsEvent(
									AnalyticsEvent(
										eventName = "leave_party",
										pageName = "exit_pop_up"
									)
								)
								onLeaveMeeting(false)
							},
							modifier = Modifier
								.padding(start = 15.dp, end = 15.dp, top = if(isCoHost) 15.dp else 30.dp)
								.size(50.dp)
								.fillMaxWidth(),
							elevation = elevation,
							shape = RoundedCornerShape(100),
							colors = colors,
							content = {
								Text(
									text = stringResource(id = R.string.end_call),
									modifier = Modifier,
									color = colorResource(R.color.White),
									fontSize = 18.sp,
									fontFamily = FontFamily(
										Font(R.font.jio_type_medium)
									),
									fontWeight = FontWeight.W500,
									textAlign = TextAlign.Center
								)
							}
						)
						// Cancel gets the card's own grey as its background, so only the 1dp
						// border outlines it against the dialog.
						val buttonColors = ButtonDefaults.buttonColors(
							backgroundColor = colorResource(id = R.color.color_grey_20)
						)
						Spacer(modifier = Modifier.size(10.dp))
						// Cancel logs a "cancel" event and closes the dialog through
						// onCloseDialog. It never calls onLeaveMeeting.
						OutlinedButton(
							onClick = {
								watchPartyListener.onAnalyticsEvent(
									AnalyticsEvent(
										eventName = "cancel",
										pageName = "exit_pop_up"
									)
								)
								onCloseDialog()
							},
							modifier = Modifier
								.padding(start = 15.dp, end = 15.dp)
								.size(50.dp)
								.fillMaxWidth(),
							elevation = elevation,
							shape = RoundedCornerShape(100),
							colors = buttonColors,
							border = BorderStroke(1.dp, colorResource(id = R.color.white_30)),
							content = {
								Text(
									text = stringResource(id = R.string.cancel),
									modifier = Modifier,
									color = colorResource(R.color.color_text_gray),
									fontSize = 18.sp,
									fontFamily = FontFamily(
										Font(R.font.jio_type_medium)
									),
									fontWeight = FontWeight.W500,
									textAlign = TextAlign.Center
								)
							}
						)
						// The 20dp bottom spacer keeps the cancel button away from the card's
						// rounded lower edge.
						Spacer(modifier = Modifier.size(20.dp))
					}
				}
			}
		}

	}
}
