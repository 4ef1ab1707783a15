/*
 * Extension functions turn user API responses, stored gadgets and stored chat messages into the
 * types the next layer uses, and turn chat messages back into storage form. Chat owners move
 * between the two sides as enum constant names.
 */
package com.quavovan.data.mapper

import com.quavovan.data.local.entity.ChatMessageEntity
import com.quavovan.data.local.entity.GadgetEntity
import com.quavovan.data.local.entity.UserEntity
import com.quavovan.data.model.UserResponse
import com.quavovan.presentation.feature.chat.ChatMessagePresentation
import com.quavovan.presentation.feature.chat.MessageOwner
import com.quavovan.presentation.feature.gadget.GadgetModel

/**
 * A null fullName becomes an empty name, and createdAt records when this mapping ran rather than
 * any time from the response.
 */
fun UserResponse.toEntity() = UserEntity(
    name = fullName ?: "",
    avatarUrl = avatarUrl,
    createdAt = System.currentTimeMillis()
)

fun GadgetEntity.toGadgetModel() = GadgetModel(
    title = title,
    serialNumber = serialNumber
)

/**
 * The stored owner string must exactly match a MessageOwner constant name, or valueOf throws
 * IllegalArgumentException.
 */
fun ChatMessageEntity.toPresentation(): ChatMessagePresentation = ChatMessagePresentation(
    id = id,
    date = date,
    owner = MessageOwner.valueOf(owner),
    text = text,
)

/**
 * The owner is stored by its enum name, which is the form toPresentation reads back; userId
 * defaults to null.
 */
fun ChatMessagePresentation.toEntity(userId: Long? = null): ChatMessageEntity = ChatMessageEntity(
    userId = userId,
    date = date,
    owner = owner.name,
    text = text,
)
