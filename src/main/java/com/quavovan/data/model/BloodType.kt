/*
 * Lists the eight ABO blood groups, each as Rh positive or negative.
 */
package com.quavovan.data.model

enum class BloodType {
    A_POSITIVE,
    A_NEGATIVE,

    B_POSITIVE,
    B_NEGATIVE,

    AB_POSITIVE,
    AB_NEGATIVE,

    O_POSITIVE,
    O_NEGATIVE
}
