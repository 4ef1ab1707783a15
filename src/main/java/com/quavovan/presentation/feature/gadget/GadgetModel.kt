/*
 * Describes a gadget by its display title and serial number, and provides a fixed catalogue of
 * seven entries to offer for adding.
 */
package com.quavovan.presentation.feature.gadget

data class GadgetModel(
    val title: String,
    val serialNumber: String
)

/**
 * The getter builds a new list on each access, so every read returns a fresh copy rather than one
 * shared instance.
 */
val gadgets: List<GadgetModel>
    get() = mutableListOf(
        GadgetModel("سنسور قند خون Aidex CGM", "XB2C3V"),
        GadgetModel("سنسور قند خون Abbot Libre CGM", "PDSGLDASPVDFSVl"),
        GadgetModel("سنسور قند خون سایپیونیکس SIBIONICS", "LSDVMKJIJEFIIFI"),
        GadgetModel("سنسور قند خون لینکس CGM Linx", "IAOFHIJIDOFJAFIJ"),
        GadgetModel("Beurer,BM81 شار سطح بازوی پیورر", "LADIYUTRDCVBLADS"),
        GadgetModel("سنسور گوشی Activity Recognition", "UIETYUFTDRXFJKL"),
        GadgetModel("ترازوی دیجیتال", "LKIOHJIUTRDSEZS")
    )
