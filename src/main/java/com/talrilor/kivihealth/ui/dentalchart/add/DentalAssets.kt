/*
 * Holds thirteen fixed tables of drawable and string resource ids, tooth numbers and condition
 * codes, built once when DentalAssets is first used. Each table has 18 entries. Positions 1 to 16
 * each pair upper tooth k with lower tooth k + 16. In naturalTeethItems and defaultRootItems,
 * positions 0 and 17 are label rows. The other tables put content items at 0 and 17, so an index
 * means the same column in every table. Entries are written through the three file-private helpers
 * at the end of the file. Those helpers rename chart-style argument names into the model's
 * constructor parameters.
 */
package com.talrilor.kivihealth.ui.dentalchart.add

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalLabelItem
import com.talrilor.kivihealth.model.response.DentalTooth
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.model.response.FractureTooth
import com.talrilor.kivihealth.model.response.FractureToothData
import com.talrilor.kivihealth.model.response.ToothParts

object DentalAssets {

    /**
     * Mixes DentalLabelItem and DentalContentItem, so its element type is their common
     * DentalViewItem. Index 0 is DentalLabelItem(R.string.ur, 1, R.string.lr, 4) and index 17 is
     * DentalLabelItem(R.string.ul, 2, R.string.ll, 3). Columns set only the top image. They have
     * no bottom image and action code 0, and replacement stays allowed through the helper default.
     * The column number runs 8 to 1, then 1 to 8. isInSecondQuadrant is true exactly where that
     * number is 5 or less. For example, index 4 holds tooth 4 over tooth 20 with number 5 and
     * true, while index 3 holds 6 and false.
     */
    @JvmField
    val naturalTeethItems: ArrayList<DentalViewItem>
    /**
     * A fixed-length Array, so Java sees DentalContentItem[], which allows replacing elements but
     * no adding or removing. Every part uses the blank top image, the remove bottom image,
     * MISSING_TOOTH as its menu code and isMenuOptions false. The code sits on ToothParts only;
     * each DentalTooth keeps operationId 0. No column number is passed, so all 18 items take the
     * helper default of 1. At indices 0 and 17 the quadrant is also omitted, so
     * ToothParts.toothNumber there is 0. Do not confuse it with the item-level toothNumber, which
     * is 1.
     */
    @JvmField
    val missingToothItems: Array<DentalContentItem>

    /**
     * Built exactly like missingToothItems: same images, same quadrants, same defaults, also a
     * fixed-length Array. The only difference is that every ToothParts carries
     * DentalMenuCode.EXTRACTION instead of MISSING_TOOTH. A reader holding one of these items can
     * therefore tell it from a missing-tooth item only through currentMenuCode, not through any
     * drawable. Indices 0 and 17 omit the quadrant and take toothNumber 0 on both parts. Every
     * item keeps the default column number 1 and isPrimaryTooth false.
     */
    @JvmField
    val extractionItems: Array<DentalContentItem>
    /**
     * A fixed-length Array. It uses the non-vital tooth drawables as its top images: upper tooth k
     * gets ic_non_vital_tooth_k and lower tooth k + 16 gets ic_non_vital_tooth_(k + 16). The
     * bottom image is the remove drawable throughout, and the code is ROOT_PIECE with
     * isMenuOptions false. Indices 0 and 17 use ic_non_vital_tooth_01 on both sides and omit the
     * quadrant, giving toothNumber 0. The drawables overlap nonVitalToothItems, but that table
     * leaves the bottom image null and allows replacement. So the two are told apart by
     * outerTooth, menu code and isAllowToReplace.
     */
    @JvmField
    val rootPieceItems: Array<DentalContentItem>
    /**
     * Each column stacks the default root image of a tooth over its crown image. Both images are
     * numbered like the tooth, for example ic_default_root_25 with ic_crown_25 for lower tooth 25
     * at index 9. All parts carry CROWN and isMenuOptions true, so the helper stores
     * isAllowToReplace true. The column number runs 8 to 1 then 1 to 8 across indices 1 to 16, and
     * indices 0 and 17 also pass 8. isInSecondQuadrant is never passed, so every item has
     * isPrimaryTooth false, unlike naturalTeethItems.
     */
    @JvmField
    val crownItems: ArrayList<DentalContentItem>
    /**
     * Matches crownItems entry for entry: the same root and crown drawables, the same quadrants,
     * the same column numbers and isMenuOptions true. The only difference is that each ToothParts
     * carries DentalMenuCode.ABUTMENT. Images therefore cannot separate an abutment column from a
     * crown column; only currentMenuCode can. Editing a drawable here does not change crownItems,
     * and the reverse also holds, so a change meant for both must be made in both blocks.
     */
    @JvmField
    val abutmentItems: ArrayList<DentalContentItem>
    /**
     * The top image is always the remove drawable, and the bottom image is the denture drawable
     * numbered like the tooth. For example, index 3 holds ic_denture_03 for tooth 3 and
     * ic_denture_19 for tooth 19. All parts carry DENTURE with isMenuOptions false, so replacement
     * is not allowed. Column numbers follow the 8 to 1, 1 to 8 pattern, with 8 at indices 0 and
     * 17. Index 0 shows ic_denture_01 on both sides and index 17 shows ic_denture_32 on both
     * sides, each with quadrants 1 and 17.
     */
    @JvmField
    val dentureItems: ArrayList<DentalContentItem>
    /**
     * In the other twelve tables the DentalTooth objects keep operationId 0. Here both DentalTooth
     * objects of every part also pass actionCode PONTIC, so operationId is set on the images as
     * well as on the ToothParts. The top is the blank drawable and the bottom is the crown
     * drawable numbered like the tooth. isMenuOptions is false throughout. Indices 0 and 17 use
     * ic_crown_01 on both sides with quadrants 1 and 17.
     */
    @JvmField
    val ponticItems: ArrayList<DentalContentItem>

    /**
     * Sets only the top image, so outerTooth is null in every part. Code that reads the bottom
     * image of a column must handle null here. Indices 1 to 16 use the root canal drawable
     * numbered like each tooth, with ROOT_CANAL and isMenuOptions true. Index 0 instead uses the
     * default root drawables 01 and 17, with quadrants 1 and 17. Index 17 uses ic_root_canal_02 on
     * both sides, with quadrants 16 and 32. Column numbers follow the 8 to 1, 1 to 8 pattern, with
     * 8 at both ends.
     */
    @JvmField
    val rootCanalItems: ArrayList<DentalContentItem>
    /**
     * Top image only, so outerTooth is null. The code is NON_VITAL_TOOTH with isMenuOptions true.
     * Index 0 holds the same values as index 1 (teeth 1 and 17, drawables 01 and 17, number 8).
     * Index 17 holds the same values as index 16 (teeth 16 and 32, drawables 16 and 32, number 8).
     * They are equal by content only, as separate objects. Between them, upper tooth k uses
     * ic_non_vital_tooth_k over lower tooth k + 16 with its own drawable, and the column number
     * runs 8 to 1 then 1 to 8.
     */
    @JvmField
    val nonVitalToothItems: ArrayList<DentalContentItem>
    /**
     * Each FractureTooth holds two lists of FractureToothData, each pairing a drawable with a
     * FractureToothNumber position. The first list is for the upper tooth, the second for the
     * lower. Within every entry both lists have the same size and the same positions in the same
     * order. Teeth 1 to 5 and 12 to 16 have LEFT and CENTER. Teeth 6 and 11 have LEFT only. Teeth
     * 7 to 10 have LEFT, CENTER and RIGHT. Index 7, for example, holds three pieces each for teeth
     * 7 and 23. Index 0 repeats index 1 and index 17 repeats index 16. No tooth numbers are stored
     * here; position alone ties an entry to its column.
     */
    @JvmField
    val fractureTeeth: ArrayList<FractureTooth>
    /**
     * The top image is always ic_implant and the bottom image is always the blank drawable. The
     * code is IMPLANT with isMenuOptions false. Because no column number is passed, every item
     * takes the helper default of 1, as in missingToothItems, rather than the 8 to 1, 1 to 8
     * pattern of crownItems. Indices 1 to 16 pair quadrant k with k + 16. Indices 0 and 17 carry
     * the quadrants written in their own blocks, so check those blocks before relying on them.
     */
    @JvmField
    val implantItems: ArrayList<DentalContentItem>
    /**
     * Has the same two label rows and the same sixteen default root images as naturalTeethItems,
     * but two fields differ. isInSecondQuadrant is never passed, so every column gets
     * isPrimaryTooth false, whereas naturalTeethItems sets it true for column numbers 5 and below.
     * isMenuOptions is written out as true, which equals the helper default, so isAllowToReplace
     * matches the other table. The action code stays 0 and the bottom image null. Its element type
     * is DentalViewItem for the same label and content mix.
     */
    @JvmField
    val defaultRootItems: ArrayList<DentalViewItem>


    /**
     * Runs once, top to bottom, on first use of DentalAssets. Each val above is declared without
     * an initialiser, so the compiler requires exactly one assignment to each here; dropping or
     * repeating one is a build error. No list reads another, so the order of the blocks only
     * matters for readability. Every entry is built with its own constructor call, so two lists
     * never share a ToothParts or DentalTooth instance even where the drawables match. Editing an
     * item in one list leaves the matching item in other lists unchanged. All R.drawable and
     * R.string ids come from com.talrilor.kividoctors.R, so a renamed or deleted resource fails the
     * build rather than this block. If anything thrown in here escapes, for example from a value()
     * call, the JVM reports ExceptionInInitializerError on first use. Every later access to
     * DentalAssets then fails with NoClassDefFoundError for the life of the process.
     */
    init {
        // Initialize tooth items with tooth parts using numbers.

        // Natural Teeth
        naturalTeethItems = arrayListOf(
            DentalLabelItem(R.string.ur, 1, R.string.lr, 4),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    quadrant = ToothNumber.TOOTH_ONE.value()
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_02),
                    quadrant = ToothNumber.TOOTH_TWO.value()
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_03),
                    quadrant = ToothNumber.TOOTH_THREE.value()
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value()
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value()
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_06),
                    quadrant = ToothNumber.TOOTH_SIX.value()
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value()
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value()
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_09),
                    quadrant = ToothNumber.TOOTH_NINE.value()
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_10),
                    quadrant = ToothNumber.TOOTH_TEN.value()
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value()
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value()
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value()
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value()
                ),
                isInSecondQuadrant = true
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value()
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value()
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value()
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value()
                ),
                isInSecondQuadrant = false
            ),
            DentalLabelItem(R.string.ul, 2, R.string.ll, 3)
        )

        // Missing Tooth
        missingToothItems = arrayOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.MISSING_TOOTH.value(),
                    isMenuOptions = false
                )
            )
        )

        // Extraction
        extractionItems = arrayOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.EXTRACTION.value(),
                    isMenuOptions = false
                )
            )
        )

        // root piece
        rootPieceItems = arrayOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_17),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_02),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_18),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_03),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_19),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_04),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_20),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_05),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_21),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_06),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_22),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_07),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_23),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_08),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_24),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_09),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_25),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_10),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_26),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_11),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_12),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_28),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_13),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_29),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_14),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_30),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_15),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_31),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_16),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_32),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    actionCode = DentalMenuCode.ROOT_PIECE.value(),
                    isMenuOptions = false
                )
            )
        )

        // crown

        crownItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_17),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_02),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_18),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_03),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_19),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_04),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_20),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_05),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_21),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_06),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_22),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_07),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_23),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_08),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_24),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_09),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_25),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_10),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_26),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_11),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_12),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_28),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_13),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_29),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_14),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_30),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_15),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_31),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_16),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_32),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.CROWN.value(),
                    isMenuOptions = true
                )
            )
        )

        // abutment
        abutmentItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_17),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_02),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_18),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_03),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_19),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_04),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_20),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_05),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_21),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_06),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_22),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_07),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_23),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_08),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_24),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_09),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_25),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_10),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_26),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_11),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_12),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_28),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_13),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_29),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_14),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_30),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_15),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_31),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_16),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_32),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ABUTMENT.value(),
                    isMenuOptions = true
                )
            )
        )

        // denture
        dentureItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_01),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_32),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_remove),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_denture_32),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.DENTURE.value(),
                    isMenuOptions = false
                )
            )
        )

        // pontic
        ponticItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_17, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_02, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_18, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_03, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_19, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_04, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_20, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_05, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_21, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_06, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_22, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_07, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_23, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_08, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_24, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_09, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_25, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_10, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_26, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_11, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_27, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_12, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_28, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_13, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_29, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_14, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_30, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_15, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_31, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_16, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_32, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_dental_blank, actionCode = DentalMenuCode.PONTIC.value()),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_crown_01, actionCode = DentalMenuCode.PONTIC.value()),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.PONTIC.value(),
                    isMenuOptions = false
                )
            )
        )

        // Root Canal
        rootCanalItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_02),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_root_canal_02),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.ROOT_CANAL.value(),
                    isMenuOptions = true
                )
            )
        )

        // Non-vital tooth
        nonVitalToothItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_non_vital_tooth_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.NON_VITAL_TOOTH.value(),
                    isMenuOptions = true
                )
            )
        )

        // Fracture
        fractureTeeth = arrayListOf(
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_01_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_01_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_17_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_17_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_01_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_01_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_17_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_17_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_02_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_02_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_18_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_18_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_03_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_03_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_19_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_19_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_04_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_04_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_20_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_20_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_05_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_05_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_21_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_21_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_06_tooth_fracture_01, FractureToothNumber.LEFT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_22_tooth_fracture_01, FractureToothNumber.LEFT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_07_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_07_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_07_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_23_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_23_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_23_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_08_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_08_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_08_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_24_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_24_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_24_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_09_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_09_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_09_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_25_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_25_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_25_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_10_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_10_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_10_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_26_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_26_tooth_fracture_02, FractureToothNumber.CENTER.value()),
                    FractureToothData(R.drawable.ic_26_tooth_fracture_03, FractureToothNumber.RIGHT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_11_tooth_fracture_01, FractureToothNumber.LEFT.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_27_tooth_fracture_01, FractureToothNumber.LEFT.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_12_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_12_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_28_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_28_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_13_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_13_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_29_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_29_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_14_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_14_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_30_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_30_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_15_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_15_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_31_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_31_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_16_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_16_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_32_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_32_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            ),
            FractureTooth(
                arrayListOf(
                    FractureToothData(R.drawable.ic_16_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_16_tooth_fracture_02, FractureToothNumber.CENTER.value())
                ),
                arrayListOf(
                    FractureToothData(R.drawable.ic_32_tooth_fracture_01, FractureToothNumber.LEFT.value()),
                    FractureToothData(R.drawable.ic_32_tooth_fracture_02, FractureToothNumber.CENTER.value())
                )
            )
        )

        // Implant
        implantItems = arrayListOf(
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                ),
                bottomToothParts = ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_implant),
                    bottomTooth = DentalTooth(resId = R.drawable.ic_dental_blank),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    actionCode = DentalMenuCode.IMPLANT.value(),
                    isMenuOptions = false
                )
            )
        )

        // Default roots
        defaultRootItems = arrayListOf(
            DentalLabelItem(R.string.ur, 1, R.string.lr, 4),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_01),
                    quadrant = ToothNumber.TOOTH_ONE.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_17),
                    quadrant = ToothNumber.TOOTH_SEVENTEEN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_02),
                    quadrant = ToothNumber.TOOTH_TWO.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_18),
                    quadrant = ToothNumber.TOOTH_EIGHTEEN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_03),
                    quadrant = ToothNumber.TOOTH_THREE.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_19),
                    quadrant = ToothNumber.TOOTH_NINETEEN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_04),
                    quadrant = ToothNumber.TOOTH_FOUR.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_20),
                    quadrant = ToothNumber.TOOTH_TWENTY.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_05),
                    quadrant = ToothNumber.TOOTH_FIVE.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_21),
                    quadrant = ToothNumber.TOOTH_TWENTY_ONE.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_06),
                    quadrant = ToothNumber.TOOTH_SIX.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_22),
                    quadrant = ToothNumber.TOOTH_TWENTY_TWO.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_07),
                    quadrant = ToothNumber.TOOTH_SEVEN.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_23),
                    quadrant = ToothNumber.TOOTH_TWENTY_THREE.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_08),
                    quadrant = ToothNumber.TOOTH_EIGHT.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_24),
                    quadrant = ToothNumber.TOOTH_TWENTY_FOUR.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_09),
                    quadrant = ToothNumber.TOOTH_NINE.value(),
                    isMenuOptions = true
                ),
                1,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_25),
                    quadrant = ToothNumber.TOOTH_TWENTY_FIVE.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_10),
                    quadrant = ToothNumber.TOOTH_TEN.value(),
                    isMenuOptions = true
                ),
                2,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_26),
                    quadrant = ToothNumber.TOOTH_TWENTY_SIX.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_11),
                    quadrant = ToothNumber.TOOTH_ELEVEN.value(),
                    isMenuOptions = true
                ),
                3,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_27),
                    quadrant = ToothNumber.TOOTH_TWENTY_SEVEN.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_12),
                    quadrant = ToothNumber.TOOTH_TWELVE.value(),
                    isMenuOptions = true
                ),
                4,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_28),
                    quadrant = ToothNumber.TOOTH_TWENTY_EIGHT.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_13),
                    quadrant = ToothNumber.TOOTH_THIRTEEN.value(),
                    isMenuOptions = true
                ),
                5,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_29),
                    quadrant = ToothNumber.TOOTH_TWENTY_NINE.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_14),
                    quadrant = ToothNumber.TOOTH_FOURTEEN.value(),
                    isMenuOptions = true
                ),
                6,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_30),
                    quadrant = ToothNumber.TOOTH_THIRTY.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_15),
                    quadrant = ToothNumber.TOOTH_FIFTEEN.value(),
                    isMenuOptions = true
                ),
                7,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_31),
                    quadrant = ToothNumber.TOOTH_THIRTY_ONE.value(),
                    isMenuOptions = true
                )
            ),
            DentalContentItem(
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_16),
                    quadrant = ToothNumber.TOOTH_SIXTEEN.value(),
                    isMenuOptions = true
                ),
                8,
                ToothParts(
                    topTooth = DentalTooth(resId = R.drawable.ic_default_root_32),
                    quadrant = ToothNumber.TOOTH_THIRTY_TWO.value(),
                    isMenuOptions = true
                )
            ),
            DentalLabelItem(R.string.ul, 2, R.string.ll, 3)
        )

    }
}

// The tables above name the model's fields by the roles they play in a chart column: a tooth's
// top image (its root) and bottom image (its crown), its tooth number (quadrant), the condition
// code and whether a menu choice may replace it; the lower tooth of a column is its
// bottomToothParts.
private fun ToothParts(
    topTooth: DentalTooth, bottomTooth: DentalTooth? = null, quadrant: Int = 0,
    actionCode: Int = 0, isMenuOptions: Boolean = true
) = ToothParts(
    rootTooth = topTooth, outerTooth = bottomTooth, toothNumber = quadrant,
    currentMenuCode = actionCode, isAllowToReplace = isMenuOptions
)

/**
 * File-private, so only the tables in this file can call it. It renames resId to toothImg and
 * actionCode to operationId. actionCode defaults to 0, so every table except ponticItems produces
 * images whose operationId is 0. For example, DentalTooth(resId = R.drawable.ic_implant) becomes
 * DentalTooth(toothImg = R.drawable.ic_implant, operationId = 0). resId is typed Int?, so a null
 * image would pass through to toothImg unchanged. Every call shown passes a resource id.
 */
private fun DentalTooth(resId: Int?, actionCode: Int = 0) = DentalTooth(toothImg = resId, operationId = actionCode)

/**
 * Passes upperTooth through unchanged, stores bottomToothParts as lowerTooth and stores the value
 * given as isInSecondQuadrant as isPrimaryTooth. toothNumber defaults to 1 but sits before
 * bottomToothParts, which has no default. A call that skips the number must therefore name
 * bottomToothParts, as the missing, extraction, root piece and implant tables do, and each of
 * their items ends up with toothNumber 1. Calls that give three positional arguments, as in
 * crownItems, set the number explicitly, for example 8 for the first column.
 */
private fun DentalContentItem(
    upperTooth: ToothParts, toothNumber: Int = 1, bottomToothParts: ToothParts, isInSecondQuadrant: Boolean = false
) = DentalContentItem(upperTooth = upperTooth, toothNumber = toothNumber, lowerTooth = bottomToothParts, isPrimaryTooth = isInSecondQuadrant)
