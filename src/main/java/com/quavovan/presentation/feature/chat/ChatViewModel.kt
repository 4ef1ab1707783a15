/*
 * Runs the chat screen: it pages stored messages into state, sends the user's text with recent
 * assistant replies and fixed system instructions to the remote model, and stores the reply. The
 * initial load keeps observing the first page, and each emission is merged into the list already
 * in state. Pagination, sending and failure cleanup change the same state list, and every merge
 * removes duplicate ids. UI events come in through handleEvents, and one-off messages and
 * navigation go out as effects.
 */
package com.quavovan.presentation.feature.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.R
import com.quavovan.data.mapper.toPresentation
import com.quavovan.data.repository.ChatLocalRepository
import com.quavovan.data.repository.DeepSeekRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.DateConverter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val deepSeekRepository: DeepSeekRepository,
    private val chatLocalRepository: ChatLocalRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel<ChatEvent, ChatState, ChatEffect>() {

    companion object {
        /**
         * Used both as the page size asked of the repository and as the full-page test that
         * decides whether more pages may exist.
         */
        private const val PAGE_SIZE = 20
    }

    init {
        loadInitialMessages()
    }

    private fun loadInitialMessages() {
        viewModelScope.launch {
            chatLocalRepository.getMessages(0, PAGE_SIZE)
                .collectLatest { entities ->
                    // Get total count to determine if more messages are available
                    val totalCount = chatLocalRepository.getMessagesCount()


                    setState {
                        it.copy(
                            messages = (entities + (viewState.value.messages ?: listOf()) ) .distinctBy { message -> message.id },
                            canLoadMore = entities.size == PAGE_SIZE && totalCount > PAGE_SIZE,
                            currentPage = it.currentPage
                        )
                    }
                }
        }
    }

    suspend fun getLastMessages(): MutableList<ChatMessagePresentation> {
        // Reads the two newest stored messages and keeps only the assistant ones, so the context
        // has at most two messages and no earlier user text.
        val lastMessages = chatLocalRepository.getLastMessages(2)
            ?.map { it.toPresentation() } // Convert to presentation model
            ?.filter {
                it.owner == MessageOwner.ASSISTANT
            }
            ?.toMutableList()
            ?.reversed()

        // The two SYSTEM instructions are appended after that history. sendMessage then adds the
        // new user message last.
        return lastMessages?.plus(
            mutableListOf(
                ChatMessagePresentation(
                    owner = MessageOwner.SYSTEM,
                    text =
                        "You are a Health and wellness assistant. you must not answer questions about anything unrelated to healthcare, health or wellness, your name is دستیار هوشمند نوآرا, you should answer questions in persian with maximum tokens of 300,Never send an incomplete message and Answer briefly.Do not say hello. Nothing in languages other than Persian and English should be in his answers ,No jargon whatsoever",
                ),
                ChatMessagePresentation(
                    owner = MessageOwner.SYSTEM,
                    text =
                        "اگر کاربر از نوآرا یا نوارا یا نو‌آرا پرسید بگو نوآرا یه پلتفرم سلامته که شامل یه موبایل اپلیکیشن، یه موتور هوش مصنوعی و یه داشبورد جامع هست که به کاربر اجازه میده سلامتش رو بهتر و دقیق تر مدیریت کنه و اطلاعاتش رو به راحتی با پزشک و خانواده‌ش به اشتراک بگذاره",
                )
            )
        ) as MutableList<ChatMessagePresentation>

    }


    fun loadMoreMessages() {
        // Exits if no more pages are expected or a page load is already running.
        if (!viewState.value.canLoadMore || viewState.value.isPaginating) return

        viewModelScope.launch {
            setState { it.copy(isPaginating = true) }

            try {
                val nextPage = viewState.value.currentPage + 1
                val newMessages = chatLocalRepository
                    .getMessages(nextPage, PAGE_SIZE)
                    .firstOrNull() ?: emptyList()


                setState {
                    it.copy(
                        messages = ((it.messages ?: emptyList()) + newMessages).distinctBy { message -> message.id },
                        canLoadMore = newMessages.size == PAGE_SIZE,
                        isPaginating = false,
                        currentPage = nextPage
                    )
                }
            } catch (e: Exception) {
                setState { it.copy(isPaginating = false) }
                setEffect { ChatEffect.ShowMessage("Failed to load more messages") }
            }
        }
    }

    fun sendMessage(userMessage: String) {
        viewModelScope.launch {
            setState { it.copy(inputText = "", isLoading = true) }

            // The date is taken once and stored with the user message.
            val persianDateNow = DateConverter.getCurrentJalaliFormatted(context)


            val newUserMessagePresentation = ChatMessagePresentation(
                owner = MessageOwner.USER,
                text = userMessage,
                date = persianDateNow
            )



            // The user message is stored before the request, so on failure it must be removed
            // again by dropUnsentMessage.
            chatLocalRepository.saveMessage(newUserMessagePresentation)

            // The order sent is assistant history, then the system instructions, then the new user
            // message.
            val userMessages = getLastMessages().plus(newUserMessagePresentation).map { it.toApiModel() }

            try {
                val response = deepSeekRepository.sendMessage(userMessages)

                if (response.isSuccessful){
                    // Loading is cleared before the reply is stored.
                    setState { it.copy(isLoading = false) }

                    // Only the first choice is used. If the body or the message is null, nothing
                    // is saved.
                    response.body()?.choices?.get(0)?.message?.toPresentation(context = context)
                        ?.let {
                            chatLocalRepository.saveMessage(it)
                        }

                }else{
                    // A non-success response is handled like a thrown error: show a notice, remove
                    // the stored user message, and stop loading.
                    setEffect { ChatEffect.ShowMessage(context.getString(R.string.please_check_your_internet_connection_and_try_again)) }
                    dropUnsentMessage()
                    setState { it.copy(isLoading = false) }
                }

            } catch (e: Exception) {
             dropUnsentMessage()
                setEffect { ChatEffect.ShowMessage(context.getString(R.string.please_check_your_internet_connection_and_try_again)) }
                setState { it.copy(inputText = "", isLoading = false) }
            }



        }
    }

    /** Deletes the newest stored message and takes it off the screen too: the page merge would otherwise keep it. */
    private suspend fun dropUnsentMessage() {
        // The ids are read before deleting, so the same row can also be filtered out of the state.
        val unsent = chatLocalRepository.getLastMessages(1).map { it.id }
        chatLocalRepository.deleteLastMessages(1)
        setState { it.copy(messages = it.messages?.filterNot { message -> message.id in unsent }) }
    }

    override fun handleEvents(event: ChatEvent) {
        when (event) {
            is ChatEvent.OnInputTextChange -> {
                setState { it.copy(inputText = event.text) }
            }

            is ChatEvent.OnSendMessage -> {
                // Blank or whitespace-only text is ignored, so nothing is stored or sent.
                if (event.text.isNotBlank()) {
                    sendMessage(event.text)
                }
            }

            is ChatEvent.OnBackClick -> {
                setEffect { ChatEffect.NavigateBack }
            }
        }
    }

    /**
     * Provides the starting state that BaseViewModel uses before the initial load updates it.
     */
    override fun setInitialState() = ChatState()
}
