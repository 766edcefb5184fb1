/*
 * Draws a chat message composer: a rounded, bordered box holding a row of three formatting toggles
 * (bold, italic, strikethrough) above a text field, with a send icon below it. The caller owns all
 * state. sendMessageText holds the draft, every keystroke writes into it, and the send click hands
 * its current value to onSendClick before clearing it. Each formatting toggle notifies
 * chatTextFormatListener and also calls chatViewModel.markdownText with the matching MARKDOWN
 * value. The selected flags in chatFormatScreenState decide both which icon variant is shown and
 * the font weight, style and decoration of the text field.
 */
package org.galsavik.telemedicine.templates.core.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.ChatTextFormatListener
import com.lorlania.core.main.models.MARKDOWN

import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatEditText
import org.galsavik.telemedicine.coreTemplate.ui.theme.ChatEditTextBackground

/**
 * Every piece of state comes in as a parameter, so this function only reads and writes it. The
 * formatting flags style the whole text field through one TextStyle rather than styling individual
 * spans of the text.
 */
@Composable
fun ChatSendEditTextView(
    onSendClick: (message: String) -> Unit,
    sendMessageText: MutableState<String>,
    sendButtonVisibleState: MutableState<Boolean>,
    chatTextFormatListener: ChatTextFormatListener,
    chatFormatScreenState: ChatScreenState,
    chatViewModel: ChatViewModel
) {
        // Local copy of the visibility flag; the state itself is not written back
        var sendButton = sendButtonVisibleState.value
        // This modifier is applied to the TextField so that the input spans the full width of the
        // editor box.
        val chatEditBoxModifier = Modifier
            .fillMaxWidth()
        // The outer column stacks the editor box, an icon row and the send button row, with 20dp
        // horizontal and 7dp vertical padding around all three.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The modifier order matters: clip trims the rectangular background to 12dp rounded
            // corners, and the border uses the same RoundedCornerShape so the outline follows the
            // clipped edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = ChatEditTextBackground, shape = RectangleShape)
                    .border(
                        BorderStroke(
                            1.dp,
                            colorResource(
                                id = R.color.color_grey_20
                            )
                        ),
                        RoundedCornerShape(12.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ){

                    Column(

                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The toolbar has only start and top padding of 16dp, so the icons sit
                        // directly above the text field with no gap below.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp),

                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // takeIf returns the selected drawable id only when the bold flag is
                            // true and null otherwise, so the elvis falls back to the plain icon.
                            // For example, with the flag false the painter uses
                            // R.drawable.style_bold.
                            Image(
                                painter = painterResource(R.drawable.style_bold_selected.takeIf { chatFormatScreenState.isBoldTextFormatSelected.value } ?: R.drawable.style_bold),
                                contentDescription = "TextStyleBold",
                                modifier = Modifier.padding(end = 10.dp).clickable { chatTextFormatListener.onBoldTextFormatSelected()
                                    // A single click runs both calls in this order: first the
                                    // listener callback, then the view model's markdownText with
                                    // BOLD.
                                    chatViewModel.markdownText(MARKDOWN.BOLD)
                                                                                   },
                                contentScale = ContentScale.None
                            )

                            // The gaps between icons combine end padding and spacers. Bold to
                            // italic is 10dp padding plus a 12dp spacer, 22dp in total, while
                            // italic to strikethrough is 10dp plus 10dp, 20dp.
                            Spacer(modifier = Modifier.width(12.dp))
                            Image(
                                painter = painterResource(R.drawable.style_italic_selected.takeIf { chatFormatScreenState.isItalicTextFormatSelected.value } ?: R.drawable.style_italic),
                                contentDescription = "TextStyleBold",
                                modifier = Modifier.padding(end = 10.dp).clickable { chatTextFormatListener.onItalicTextFormatSelected()
                                    // This follows the same pattern as bold: the listener's italic
                                    // callback runs, then markdownText with ITALIC.
                                    chatViewModel.markdownText(MARKDOWN.ITALIC)

                                                                                   },
                                contentScale = ContentScale.None
                            )

                            Spacer(modifier = Modifier.width(10.dp))
                            // The strikethrough icon is the last one in the row, so it has no end
                            // padding.
                            Image(
                                painter = painterResource(R.drawable.style_strikethrough_selected.takeIf { chatFormatScreenState.isStrikeThroughTextFormatSelected.value } ?: R.drawable.style_strikethrough),
                                contentDescription = "TextStyleBold",
                                modifier = Modifier.clickable { chatTextFormatListener.onStrikeThroughTextFormatSelected()
                                    // The listener's strikethrough callback runs first, then
                                    // markdownText with STRIKETHROUGH.
                                    chatViewModel.markdownText(MARKDOWN.STRIKETHROUGH)
                                                                                              },
                                contentScale = ContentScale.None
                            )
                        }

                            // The field is controlled. It shows whatever sendMessageText holds,
                            // and onValueChange writes each edit back, so clearing the state after
                            // a send empties the field. Each style attribute follows one flag. For
                            // example, with bold and strikethrough selected and italic not, the
                            // text is FontWeight.Bold, FontStyle.Normal and
                            // TextDecoration.LineThrough.
                            TextField(
                                value = sendMessageText.value,
                                onValueChange = {
                                    sendMessageText.value = it
                                },
                                modifier = chatEditBoxModifier,
                                textStyle = TextStyle(
                                    color = ChatEditText,
                                    fontSize = 16.sp,
                                    fontWeight = if (chatFormatScreenState.isBoldTextFormatSelected.value) FontWeight.Bold else FontWeight.Normal,
                                    fontStyle = if (chatFormatScreenState.isItalicTextFormatSelected.value) FontStyle.Italic else FontStyle.Normal,
                                    textDecoration = if (chatFormatScreenState.isStrikeThroughTextFormatSelected.value) TextDecoration.LineThrough else TextDecoration.None
                                ),
                                placeholder = {
                                    Text(text = "Type a message")
                                },
                                colors = TextFieldDefaults.textFieldColors(
                                    textColor = ChatEditText,
                                    backgroundColor = ChatEditTextBackground,
                                    cursorColor = Color.Unspecified
                                )
                            )
                    }
                }
            }

            AnimatedVisibility(visible = false) {
                Row(
                    modifier = Modifier
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_icon_smiley),
                        contentDescription = "smile icon",
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.size(14.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_icon_text),
                        contentDescription = "text icon",
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.size(14.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_icon_attachment),
                        contentDescription = "attachment icon",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }

            // The send row fills the full width, and the icon's own align(Alignment.CenterEnd)
            // overrides the box's TopStart alignment so the icon sits at the right edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){
                // Tinting with BlendMode.SrcIn keeps the icon's shape (its alpha) but paints it
                // entirely in send_btn_color.
                Image(
                    painter = painterResource(R.drawable.ic_send_message),
                    contentDescription = "send",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // The text must be passed before it is cleared; swapping the next two
                            // lines would always send an empty string. The value is passed exactly
                            // as typed, and nothing here stops an empty draft from reaching
                            // onSendClick.
                            onSendClick(sendMessageText.value)
                            sendMessageText.value = ""
                            sendButton = false
                        },
                    colorFilter = ColorFilter.tint(
                        color = colorResource(
                            id = R.color.send_btn_color
                        ),
                        blendMode = BlendMode.SrcIn
                    )
                )
            }
        }
 }
