/*
 * Who authored a chat message; each maps to an API role.
 */
package com.quavovan.presentation.feature.chat

enum class MessageOwner { USER, ASSISTANT, SYSTEM }
