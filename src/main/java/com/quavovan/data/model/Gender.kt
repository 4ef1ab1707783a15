/*
 * Enum with exactly two constants, MALE and FEMALE, for gender.
 */
package com.quavovan.data.model

enum class Gender {
    MALE,
    FEMALE
}
