/*
 * Builds a fixed, ordered list of five help entries, each pairing one or two drawable resource ids
 * with a title and a multi-paragraph description. Only the first title is resolved through the
 * supplied Context from string resources, while every other title and all descriptions are literal
 * strings, so those do not follow the device locale. The JvmName annotation sets the Java-visible
 * facade class name for this top-level function as HelpModelKt.
 */
@file:JvmName("HelpModelKt")

package com.quavovan.presentation.feature.help

import android.content.Context
import com.quavovan.R

/**
 * The Context is used only for one getString call, and each call builds a new list, so callers may
 * keep or discard the result freely.
 */
fun generateHelpList(context: Context): List<HelpModel>{
    // List order is the step order; descriptions separate paragraphs with blank lines and use runs
    // of non-breaking spaces as leading indentation.
    return listOf(HelpModel(
        icons = mutableListOf(R.drawable.image_help_1_1,R.drawable.image_help_1_2),
        title = context.getString(R.string.help_title1),
        description ="ناحیه‌ای بدون مو و صاف از پوست را انتخاب کنید. بهترین نقاط، شکم یا قسمت بیرونی بالای بازو هستند.\n\n" +
                "\u00a0\u00a0\u00a0برای جلوگیری از تحریک پوست، محل نصب را در دفعات بعدی تغییر دهید.\n\n" +
                "برای عملکرد بهتر، از نواحی‌ای که حرکت زیاد دارند (مثل مفاصل) اجتناب کنید، زیرا ممکن است باعث ضعیف شدن چسب یا سنسور شود. توصیه می‌شود سنسور را روی شکم نصب کنید، نه بازو. "
    ),

        HelpModel(
            icons = mutableListOf(R.drawable.image_help_2),
            title = "ضدعفونی کردن پوست",
            description = "\u00a0\u00a0 با استفاده از پد الکلی ناحیه‌ی انتخاب‌شده را تمیز کرده و اجازه دهید خشک شود\n\n"
        ),

        HelpModel(
            icons = mutableListOf(R.drawable.image_help_3),
            title = "آماده‌سازی اپلیکاتور",
            description = "اپلیکاتور سنسور را به‌آرامی در جهت خلاف عقربه‌های ساعت بچرخانید تا باز شود."
        ),



        HelpModel(
            icons = mutableListOf(R.drawable.image_help_4_1,R.drawable.image_help_4_2),
            title = "نصب سنسور",
            description = "\u00a0\u00a0 اپلیکاتور را با چرخاندن در خلاف جهت عقربه‌های ساعت باز کنید.\n" +
                    "\n" +
                    "اپلیکاتور را روی پوست بگذارید و محکم فشار دهید.\n" +
                    "\u00a0\u00a0\u00a0\u00a0\n" +
                    "دکمه را فشار دهید تا سنسور به داخل پوست وارد شود.\n" +
                    "\n" +
                    "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 چند ثانیه صبر کنید تا چسب زیر سنسور به پوست بچسبد\n" +
                    "\u00a0\u00a0\u00a0\u00a0 اپلیکاتور را جدا کنید\n" +
                    "\n" +
                    "در صورت خونریزی بیش از حد یا درد غیرعادی، سنسور را برداشته و در نقطه‌ای دیگر دوباره نصب کنید."
        ),

        HelpModel(
            icons = mutableListOf(R.drawable.image_help_5_1,R.drawable.image_help_5_2),
            title = "نصب فرستنده (Transmitter)",
            description = "فرستنده را روی پایه‌ی سنسور قرار دهید و آن را فشار دهید تا صدای \"کلیک\" بشنوید\n" +
                    "\n" +
                    "اگر اتصال درست نباشد، فرستنده کار نخواهد کرد.\n" +
                    "\n" +
                    "در صورت نیاز، از چسب تقویتی (Over Patch) برای محکم‌کاری استفاده کنید."
        )
    )
}
