/*
 * Renders a chat conversation backed by ChatViewModel. ChatScreen reads messages, input text and
 * loading flags from the view model's viewState, draws them in a bottom-anchored list with day
 * headers, and turns user actions into ChatEvent values passed to setEvent. One-off ChatEffect
 * values from the view model's effect flow become navigation or toasts. Scrolling near the end of
 * the loaded list calls loadMoreMessages. MessageBubble draws each message with a colour and side
 * chosen by its owner.
 */
package com.quavovan.presentation.feature.chat

import android.app.Activity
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.MarkdownText
import com.quavovan.presentation.feature.common.hideKeyboard

/**
 * Back presses and the send button go through the view model as events rather than acting
 * directly. Navigation happens only when the view model emits ChatEffect.NavigateBack, which then
 * calls onBackClick.
 */
@Composable
fun ChatScreen(
    onBackClick: () -> Unit,
    model: ChatViewModel = hiltViewModel()
) {
    // Each field is wrapped in derivedStateOf, so readers are notified only when that field's
    // value changes, not on every viewState update. Because these are delegated locals, every read
    // sees the current value, including reads inside the long-lived effect lambdas below.
    val messages by remember { derivedStateOf { model.viewState.value.messages } }
    val inputText by remember { derivedStateOf { model.viewState.value.inputText } }
    val isLoading by remember { derivedStateOf { model.viewState.value.isLoading } }
    val canLoadMore by remember { derivedStateOf { model.viewState.value.canLoadMore } }
    val isPaginating by remember { derivedStateOf { model.viewState.value.isPaginating } }
    val isScrollToItem by remember { derivedStateOf { model.viewState.value.isScrollToItem } }

    val listState = rememberLazyListState()
    val context = LocalContext.current

    BackHandler(onBack = { model.setEvent(ChatEvent.OnBackClick) })

    // Keyed on the message count, so it runs when messages are added or removed but not when their
    // content changes. With reverseLayout, index 0 is the item drawn at the bottom, so this jumps
    // there only when the view model has set isScrollToItem.
    LaunchedEffect(messages?.size) {
        if (!messages.isNullOrEmpty() && isScrollToItem) {
            listState.scrollToItem(0)
        }
    }

    // Ask for older messages once the list nears its end
    LaunchedEffect(listState) {
        // snapshotFlow emits the starting index and then only on change. Scrolling within the same
        // last visible item does not ask again.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex >= (messages?.size ?: 0) - 10 && canLoadMore && !isPaginating) {
                    // With 30 loaded messages the threshold is 20, so more are requested once the
                    // last visible index reaches 20 or beyond. The isPaginating check keeps a
                    // second request from starting while one is running. With no messages the
                    // threshold is -10, so any index passes.
                    model.loadMoreMessages()
                }
            }
    }

    // Keyed on Unit, so the flow is collected once for the life of this composition and the
    // collector is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        model.effect.collect { effect ->
            when (effect) {
                is ChatEffect.NavigateBack -> onBackClick()
                is ChatEffect.ShowMessage -> Toast.makeText(
                    context,
                    effect.message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    Scaffold(
        bottomBar = {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 28.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the text field is forced to right-to-left with right-aligned text, so the
                // cursor and entered text run right to left whatever the device locale. The
                // container and indicator colours are transparent so that only the grey circular
                // background shows.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    TextField(
                        value = inputText,
                        onValueChange = { value ->
                            model.setEvent(ChatEvent.OnInputTextChange(value))
                        },
                        modifier = Modifier
                            .weight(1f)
                            .background(color = colorResource(id = R.color.grey100), CircleShape)
                            .padding(horizontal = 16.dp),
                        textStyle = TextStyle(
                            color = colorResource(R.color.black),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.iransans)),
                            textAlign = TextAlign.Right
                        ),
                        shape = CircleShape,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                }
                Spacer(Modifier.width(8.dp))
                // While isLoading is true the button is drawn at half opacity, and the click
                // handler below ignores taps, so no new message can be sent during that time.
                val buttonColor = when (isLoading) {
                    false -> colorResource(R.color.light_blue2000)
                    true -> colorResource(R.color.light_blue2000).copy(alpha = 0.5f)
                }

                Box(
                    modifier = Modifier
                        .background(color = buttonColor, CircleShape)
                        .clickable(onClick = {
                            if (!isLoading) {
                                // The current input text is sent as it is, and the field is not
                                // cleared here; it changes only when viewState.inputText does. The
                                // cast means LocalContext must be an Activity for hideKeyboard to
                                // be reached.
                                model.setEvent(ChatEvent.OnSendMessage(inputText))
                                (context as Activity).hideKeyboard()
                            }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Send,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(14.dp)
                            .size(28.dp)
                            .align(Alignment.Center),
                        tint = Color.White
                    )
                }
            }
        }) { paddingValues ->
        Box(contentAlignment = Alignment.Center) {
            // The background image and the list share the same Box and Scaffold padding, so the
            // list scrolls over a fixed, cropped image.
            Image(
                painter = painterResource(R.drawable.ic_background_chat),
                contentDescription = null,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )

            // reverseLayout puts index 0 at the bottom and grows upward. The list therefore starts
            // anchored at the bottom, and higher indexes sit further up.
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp),
                state = listState,
                reverseLayout = true
            ) {
                // Each item is compared with the one at index - 1, its neighbour below. Index 0 is
                // compared with itself, so it never gets a header.
                itemsIndexed(messages ?: emptyList()) { index, currentDate ->
                    val nextDate = if (index != 0) messages?.get(index - 1) else currentDate
                    // Only the part before the first space is compared. Dates "d1 09:00" and "d1
                    // 17:30" share a day and add no header, while "d1 17:30" and "d2 08:00" differ
                    // and produce one.
                    val currentDateString = currentDate.date.split(" ")[0]
                    val nextDateString = nextDate?.date?.split(" ")?.get(0)
                    if (currentDateString != nextDateString) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The header shows the full date string of the item at index - 1, time
                            // part included, rather than the day part used for the comparison.
                            FarsiText(
                                text = nextDate?.date ?: "",
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = Color.Gray,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // The "writing" placeholder is emitted inside the item at index 0, ahead of
                    // that item's own bubble. It therefore appears only when at least one message
                    // exists; an empty list shows no placeholder even while loading.
                    if (isLoading && index == 0) {
                        MessageBubble(
                            ChatMessagePresentation(
                                owner = MessageOwner.ASSISTANT,
                                text = stringResource(id = R.string.writing)
                            ),
                            isLoading = true
                        )
                    }
                    // currentDate is the message for this index, and its date is what was compared
                    // above.
                    MessageBubble(message = currentDate)
                }
            }
        }
    }
}

/**
 * Chooses colour, side and content from the message owner. USER messages get the blue background,
 * light text and end alignment, while any other owner gets the yellow background, black text and
 * start alignment. When isLoading is true the text goes to TypingIndicator instead of
 * MarkdownText.
 */
@Composable
fun MessageBubble(message: ChatMessagePresentation, isLoading: Boolean = false) {
    val isUserMessage = message.owner == MessageOwner.USER
    val backgroundColor =
        colorResource(id = if (isUserMessage) R.color.light_blue2000 else R.color.yellow_600)
    val horizontalAlignment = if (isUserMessage) Alignment.End else Alignment.Start
    val textColor = colorResource(id = if (isUserMessage) R.color.grey50 else R.color.black)
    // The 80 dp inset on the side opposite the sender keeps a bubble from spanning the full width,
    // and the gap marks who sent it.
    Column(
        modifier = Modifier
            .padding(
                start = if (isUserMessage) 80.dp else 0.dp,
                end = if (isUserMessage) 0.dp else 80.dp
            )
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        Card(
            shape = RoundedCornerShape(15.dp),
            colors = CardDefaults.cardColors(
                containerColor = backgroundColor
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 1.dp
            )
        ) {
            // Content inside the card is laid out right-to-left regardless of the surrounding
            // direction. The bubble's own side still follows the outer layout direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                if (isLoading) {
                    TypingIndicator(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = textColor,
                        text = message.text
                    )
                } else {
                    MarkdownText(
                        text = message.text,
                        color = textColor,
                        fontSize = 13.sp,
                        align = TextAlign.Start,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Passes a no-op back callback and takes the view model from the default hiltViewModel parameter.
 */
@Preview(showBackground = true)
@Composable
fun PreviewChatScreen() {
    ChatScreen(onBackClick = {})
}
