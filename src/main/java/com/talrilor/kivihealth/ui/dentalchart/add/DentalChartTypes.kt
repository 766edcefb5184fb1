package com.talrilor.kivihealth.ui.dentalchart.add

/** Tooth numbers 1–32 (upper 1–16, lower 17–32) as the chart's maps key them. */
enum class ToothNumber(val number: Int) {
    TOOTH_ONE(1), TOOTH_TWO(2), TOOTH_THREE(3), TOOTH_FOUR(4), TOOTH_FIVE(5), TOOTH_SIX(6), TOOTH_SEVEN(7),
    TOOTH_EIGHT(8), TOOTH_NINE(9), TOOTH_TEN(10), TOOTH_ELEVEN(11), TOOTH_TWELVE(12), TOOTH_THIRTEEN(13),
    TOOTH_FOURTEEN(14), TOOTH_FIFTEEN(15), TOOTH_SIXTEEN(16), TOOTH_SEVENTEEN(17), TOOTH_EIGHTEEN(18),
    TOOTH_NINETEEN(19), TOOTH_TWENTY(20), TOOTH_TWENTY_ONE(21), TOOTH_TWENTY_TWO(22), TOOTH_TWENTY_THREE(23),
    TOOTH_TWENTY_FOUR(24), TOOTH_TWENTY_FIVE(25), TOOTH_TWENTY_SIX(26), TOOTH_TWENTY_SEVEN(27),
    TOOTH_TWENTY_EIGHT(28), TOOTH_TWENTY_NINE(29), TOOTH_THIRTY(30), TOOTH_THIRTY_ONE(31), TOOTH_THIRTY_TWO(32);

    fun value() = number
}

/** The menu codes of the whole-tooth conditions, as DentalChartViewModel.applyMenuItem applies them. */
enum class DentalMenuCode(val code: Int) {
    MISSING_TOOTH(1), ROOT_PIECE(3), CROWN(4), DENTURE(8), ROOT_CANAL(9), NON_VITAL_TOOTH(10), ABUTMENT(11),
    PONTIC(12), EXTRACTION(15), IMPLANT(17);

    fun value() = code
}

/** Which fracture pattern of a tooth (its popup's left, centre or right choice). */
enum class FractureToothNumber(val number: Int) {
    LEFT(1), CENTER(2), RIGHT(3);

    fun value() = number
}

/** The two charts of a dental chart entry: 1 current condition, 2 treatment plan. */
enum class DentalChartViewType(val type: Int) { CURRENT_CONDITION(1), TREATMENT_PLAN(2) }

/** Which jaw's tooth of a chart column was tapped. */
enum class ToothType { UPPER_TOOTH, LOWER_TOOTH }

/** Which part of a tooth was tapped: its crown (outer) or its root. */
enum class ToothParts { OUTER_TOOTH, ROOT_TOOTH }
