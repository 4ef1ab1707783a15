/*
 * Categories a stored notification can be tagged with, from success to danger.
 */
package com.quavovan.data.local.entity

enum class NotificationType {
    Success, Info, Warning, Danger, Primary
}
