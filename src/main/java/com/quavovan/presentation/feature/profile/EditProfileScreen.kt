/*
 * Renders a profile editing form whose fields all read from ProfileViewModel's viewState and write
 * back only by sending ProfileEvent values through setEvent. On first composition it requests the
 * current profile, shows a loading dialog while the state reports loading, and collects one-shot
 * effects to navigate back or show a toast. The birthdate isn't typed: its field is disabled, and
 * tapping it sets a remembered flag that the Jalali date picker dialog reads, with the picked date
 * coming back as an InputBirthdate event. Saving sends EditProfile, and the button is enabled only
 * when the state's isEnableButton allows it.
 */
package com.quavovan.presentation.feature.profile

import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.gmail.hamedvakhide.compose_jalali_datepicker.JalaliDatePickerDialog
import com.quavovan.presentation.feature.common.CustomAsyncImage
import com.quavovan.presentation.feature.common.CustomBorderOutlinedTextField
import com.quavovan.presentation.feature.common.CustomButton
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.LoadingDialog
import ir.huri.jcal.JalaliCalendar
import com.quavovan.R

@Composable
fun EditProfileScreen(
    onBack: () -> Unit = {},
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // The context is read here during composition because the effect coroutine below can't read
    // composition locals, yet it needs a context for Toast.
    val context = LocalContext.current

    // Keyed on Unit, this runs once each time the screen enters composition, so the profile is
    // fetched on first display and not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(ProfileEvent.GetProfile)
    }

    // remember keeps the flag across recompositions, and the MutableState itself, not its value,
    // is handed to the dialog so the dialog sees later changes.
    val openDatePicker = remember { mutableStateOf(false) }

    // The dialog is in the tree only while isLoading is true, so it goes away on the first
    // recomposition after loading clears.
    if (viewModel.viewState.value.isLoading) {
        LoadingDialog(stringResource(R.string.waiting))
    }

    // The dialog shows itself while openDatePicker is true
    JalaliDatePickerDialog(
        openDatePicker,
        JalaliCalendar(1370, 11, 2),
        JalaliCalendar(1320, 0, 0),
        JalaliCalendar(1404, 0, 0),
        { viewModel.setEvent(ProfileEvent.InputBirthdate("${it.year}/${it.month}/${it.day}")) },
        { viewModel.setEvent(ProfileEvent.InputBirthdate("${it.year}/${it.month}/${it.day}")) },
        colorResource(R.color.grey50),
        colorResource(R.color.grey600),
        colorResource(R.color.grey600),
        colorResource(R.color.light_blue400),
        colorResource(R.color.green1000),
        colorResource(R.color.grey600),
        colorResource(R.color.grey600),
        colorResource(R.color.green1000),
        colorResource(R.color.green1000),
        colorResource(R.color.green1000),
        colorResource(R.color.grey600),
        FontFamily(Font(R.font.iransans)),
        17.sp
    )

    // A single collector lives as long as the screen stays composed and is cancelled when it
    // leaves; OnBack calls the caller's onBack, which does nothing by default.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ProfileEffect.OnBack -> onBack()
                is ProfileEffect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    // Fields appear in call order, and the whole column scrolls vertically with 16dp of side
    // padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        NameTextField(viewModel)
        // Because the birthdate field is disabled, this callback is the only way the date picker
        // gets opened.
        BirthDateTextField(viewModel) { openDatePicker.value = true }
        WeightTextField(viewModel)
        HeightTextField(viewModel)
        Spacer(modifier = Modifier.weight(1f))
        // The button's enabled state and click both go through the view model, so this screen
        // keeps no save logic of its own.
        SaveChangesButton(viewModel)
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The preview relies on the defaults: a no-op onBack and a view model obtained through
 * hiltViewModel.
 */
@Preview(showBackground = true)
@Composable
fun EditProfileScreenPreview() {
    EditProfileScreen()
}

/**
 * Shows changeImage as a 100dp circle with a white border inside a 110dp box aligned bottom-end;
 * ic_profile is used both while loading and when loading fails.
 */
@Composable
private fun ShowProfileImage(model: ProfileViewModel) {
    val profileInfo = model.viewState.value
    Box(
        modifier = Modifier.size(110.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        CustomAsyncImage(
            contentDescription = "Profile Picture",
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
                .border(2.dp, Color.White, CircleShape),
            placeholderId = R.drawable.ic_profile,
            dataUrl = profileInfo.changeImage,
            errorId = R.drawable.ic_profile,
        )
    }
}

/**
 * A bold, right-aligned label sits above a field showing changeWeight; each edit sends InputWeight
 * with the whole new text, so the field shows only what the view model puts back into state.
 */
@Composable
private fun WeightTextField(model: ProfileViewModel) {
    FarsiText(
        text = stringResource(R.string.weight),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )
    val profileInfo = model.viewState.value
    // KeyboardType.Number only chooses the on-screen keyboard; the text is passed on without
    // filtering.
    CustomBorderOutlinedTextField(
        value = profileInfo.changeWeight,
        onValueChange = { weight -> model.setEvent(ProfileEvent.InputWeight(weight)) },
        keyboardType = KeyboardType.Number,
    )
}

/**
 * Same pattern as the weight field, bound to changeHeight and InputHeight.
 */
@Composable
private fun HeightTextField(model: ProfileViewModel) {
    FarsiText(
        text = stringResource(R.string.height),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )
    val profileInfo = model.viewState.value
    CustomBorderOutlinedTextField(
        value = profileInfo.changeHeight,
        onValueChange = { height -> model.setEvent(ProfileEvent.InputHeight(height)) },
        keyboardType = KeyboardType.Number,
    )
}

/**
 * The field is disabled so it can't be typed into, and the clickable modifier gives it the tap
 * that opens the picker; its shown value comes from changeBirthdate, which the picker's
 * InputBirthdate events fill in.
 */
@Composable
private fun BirthDateTextField(
    model: ProfileViewModel,
    onClick: () -> Unit
) {
    FarsiText(
        text = stringResource(R.string.birthdate),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )
    val profileInfo = model.viewState.value
    CustomBorderOutlinedTextField(
        value = profileInfo.changeBirthdate,
        onValueChange = { age -> model.setEvent(ProfileEvent.InputAge(age)) },
        keyboardType = KeyboardType.Number,
        modifier = Modifier.clickable { onClick() },
        enabled = false,
        trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) }
    )
}

/**
 * Plain text field with the default keyboard, bound to changeName and InputName.
 */
@Composable
private fun NameTextField(model: ProfileViewModel) {
    FarsiText(
        text = stringResource(R.string.name),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )
    val profileInfo = model.viewState.value
    CustomBorderOutlinedTextField(
        value = profileInfo.changeName,
        onValueChange = { name -> model.setEvent(ProfileEvent.InputName(name)) },
    )
}

/**
 * Free-text field bound to changeGender and InputGender, following the same label-then-field
 * layout as the others.
 */
@Composable
private fun GenderTextField(model: ProfileViewModel) {
    FarsiText(
        text = stringResource(R.string.gender),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )
    val profileInfo = model.viewState.value
    CustomBorderOutlinedTextField(
        value = profileInfo.changeGender,
        onValueChange = { gender -> model.setEvent(ProfileEvent.InputGender(gender)) },
    )
}

/**
 * isEnableButton is read on each recomposition, so the button follows the state; a tap sends
 * EditProfile and nothing else.
 */
@Composable
private fun SaveChangesButton(model: ProfileViewModel) {
    val enableButton = model.viewState.value.isEnableButton
    CustomButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        text = stringResource(R.string.save_changes),
        onClick = { model.setEvent(ProfileEvent.EditProfile) },
        enabled = enableButton,
        shape = RoundedCornerShape(8.dp)
    )
}
