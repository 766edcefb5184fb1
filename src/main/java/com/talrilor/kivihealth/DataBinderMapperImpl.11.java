package com.talrilor.kivihealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Supplies the androidx data-binding library with lookups from integer ids to layouts and binding
 * property names. Both tables are static, so every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 413 is only the initial capacity of the SparseIntArray, not a limit. Adding more entries
   * grows it, and size() counts only what has been put, so it starts at 0 whatever this number is.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);

  /**
   * Holds the table from binding property id to property name, filled by fillKeys. The ids run
   * consecutively from 0 and the names are in ascending order. Keeping that order means a name
   * inserted in the middle shifts the id of every name after it, so each id must stay equal to the
   * one the binding code uses for that property.
   */
  public static class InnerBrLookup {
    /**
     * The 655 is a capacity hint, not an entry count. fillKeys writes ids 0 to 499 here, so size()
     * returns 500 after a single fill. The array is public, mutable and not synchronized. It is
     * empty until fillKeys runs, and a read during a fill on another thread has no ordering
     * guarantee. get() on an id that was never put returns null rather than throwing, so callers
     * must handle a missing name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(655);

    /**
     * Writes every id-to-name pair into sKeys. SparseArray keeps its keys sorted. Because the ids
     * here ascend, each put lands after the last key already present, so the fill does no
     * shifting. Calling this again writes the same key with the same value and leaves the content
     * unchanged. A second put with an existing id replaces the name rather than adding an entry.
     */
    public static void fillKeys() {
      // Id 0 is the data-binding id "_all", which signals that every property of an observable
      // changed. It sorts first because '_' (95) comes before any lowercase letter (97 and up).
      sKeys.put(0, "_all");
      sKeys.put(1, "about");
      sKeys.put(2, "aboutUsVisible");
      sKeys.put(3, "activity");
      // "activiy" is a separate property name from "activity" at id 3. Both ids are in use as
      // written, and correcting the spelling here without matching the binding code would break
      // the lookup for that id.
      sKeys.put(4, "activiy");
      sKeys.put(5, "adapter");
      sKeys.put(6, "addHneHeadingVisibility");
      sKeys.put(7, "addInstructionVisibilty");
      sKeys.put(8, "addProceduresPlaceholderVisibility");
      sKeys.put(9, "addStockObservable");
      sKeys.put(10, "addressText");
      sKeys.put(11, "adminSettingsVisibility");
      sKeys.put(12, "administrateVisibility");
      sKeys.put(13, "advanceIconRotation");
      sKeys.put(14, "advanceText");
      sKeys.put(15, "advanceVisibility");
      sKeys.put(16, "adviceObservable");
      sKeys.put(17, "adviceText");
      sKeys.put(18, "advicesList");
      sKeys.put(19, "ageEnable");
      sKeys.put(20, "ageText");
      sKeys.put(21, "alternateContact");
      sKeys.put(22, "appVersion");
      sKeys.put(23, "appointmentSchedule");
      sKeys.put(24, "areaName");
      sKeys.put(25, "areaNameTag");
      sKeys.put(26, "autoCaseIdVisibility");
      sKeys.put(27, "birthDayIconVisibility");
      sKeys.put(28, "bloodGroupText");
      sKeys.put(29, "breedText");
      // "cardPadSectionVisibility" (45) and "cardPadSectionsVisibility" (46) are distinct
      // properties. The same holds for the "cardPrintSection"/"cardPrintSections" pair at 48 and
      // 49. Merging either pair would leave one id without a name.
      sKeys.put(30, "btnSaveVisibility");
      sKeys.put(31, "btnText");
      sKeys.put(32, "btnVisibility");
      sKeys.put(33, "buttonEnable");
      sKeys.put(34, "buttonText");
      sKeys.put(35, "buttonVisibility");
      sKeys.put(36, "cageroryDropdownVisibility");
      sKeys.put(37, "calendarVisibility");
      sKeys.put(38, "cancelButtonVisibility");
      sKeys.put(39, "cardAutoGenerateVisibility");
      sKeys.put(40, "cardFooterVisibility");
      sKeys.put(41, "cardHeaderVisibility");
      sKeys.put(42, "cardInvoiceCategoryVisibility");
      sKeys.put(43, "cardItemInformationVisibility");
      sKeys.put(44, "cardNetmedsOrderVisibility");
      sKeys.put(45, "cardPadSectionVisibility");
      sKeys.put(46, "cardPadSectionsVisibility");
      sKeys.put(47, "cardPrintFormatVisibility");
      sKeys.put(48, "cardPrintSectionVisibility");
      sKeys.put(49, "cardPrintSectionsVisibility");
      sKeys.put(50, "cardPrintSettingVisibility");
      sKeys.put(51, "cardProgressNoteVisibility");
      sKeys.put(52, "cardView1Visibility");
      sKeys.put(53, "cardView2Visibility");
      sKeys.put(54, "cardView3Visibility");
      // The ordering compares by character code, so uppercase sorts before lowercase. That is why
      // "coWinBeneficiary" (71, 'W' = 87) comes before "collapseExpandIcon" (74, 'l' = 108).
      sKeys.put(55, "changeProfileImage");
      sKeys.put(56, "checkBoxTextColor");
      sKeys.put(57, "checkboxChecked");
      sKeys.put(58, "checkboxLabelText");
      sKeys.put(59, "checkboxLabelVisibility");
      sKeys.put(60, "cityName");
      sKeys.put(61, "cityNameTag");
      sKeys.put(62, "clInfoLayoutVisibility");
      sKeys.put(63, "clinicCode");
      sKeys.put(64, "clinicCodeVisibility");
      sKeys.put(65, "clinicName");
      sKeys.put(66, "clinicSettingChecked");
      sKeys.put(67, "clinicSettingsVisibility");
      sKeys.put(68, "clinicVisibility");
      sKeys.put(69, "velnovelReportIcon");
      sKeys.put(70, "velnovelReportVisibility");
      sKeys.put(71, "coWinBeneficiary");
      sKeys.put(72, "coWinContact");
      sKeys.put(73, "coWinName");
      sKeys.put(74, "collapseExpandIcon");
      sKeys.put(75, "colorText");
      sKeys.put(76, "communicationTemplateVisibility");
      sKeys.put(77, "companyName");
      sKeys.put(78, "companyNameTag");
      sKeys.put(79, "complaintsList");
      sKeys.put(80, "consentFormVisibility");
      sKeys.put(81, "consultantCharge");
      sKeys.put(82, "consultationCompleted");
      sKeys.put(83, "consumeStockObservable");
      sKeys.put(84, "contact");
      sKeys.put(85, "contactNo");
      sKeys.put(86, "corporateDetailVisibility");
      sKeys.put(87, "corporateDetailsVisibility");
      sKeys.put(88, "corporateName");
      sKeys.put(89, "councilVisibility");
      sKeys.put(90, "cowinDetailVisibility");
      sKeys.put(91, "cowinRegBeneficiaryId");
      sKeys.put(92, "cowinRegContactNo");
      sKeys.put(93, "cowinRegName");
      sKeys.put(94, "customReportIcon");
      sKeys.put(95, "customReportVisibility");
      sKeys.put(96, "data");
      sKeys.put(97, "dateToShow");
      sKeys.put(98, "deleted");
      sKeys.put(99, "dentalChartItem");
      sKeys.put(100, "department");
      sKeys.put(101, "descText");
      sKeys.put(102, "descVisibility");
      sKeys.put(103, "diagnosisList");
      sKeys.put(104, "dialog");
      sKeys.put(105, "dialogLogoImage");
      sKeys.put(106, "disableDateSelection");
      sKeys.put(107, "disableNextVisitButtons");
      sKeys.put(108, "disableSalt");
      sKeys.put(109, "disableWriteRx");
      sKeys.put(110, "dob");
      sKeys.put(111, "dobTag");
      sKeys.put(112, "dobText");
      sKeys.put(113, "doseIndex");
      // "edtIFSCode" comes before "edtName" because 'I' (73) sorts below 'N' (78). Each edt field
      // is followed directly by its "Enabled" counterpart, because a name always sorts before any
      // longer name that extends it.
      sKeys.put(114, "drName");
      sKeys.put(115, "drawableAboutUsIcon");
      sKeys.put(116, "drawableSocialDetailIcon");
      sKeys.put(117, "drawableSpecializationIcon");
      sKeys.put(118, "duration");
      sKeys.put(119, "durationList");
      sKeys.put(120, "editGST");
      sKeys.put(121, "editNotes");
      sKeys.put(122, "editPrice");
      sKeys.put(123, "editProcedureName");
      sKeys.put(124, "editProfileVisibility");
      sKeys.put(125, "editable");
      sKeys.put(126, "edtAccountNo");
      sKeys.put(127, "edtAccountNoEnabled");
      sKeys.put(128, "edtBankName");
      sKeys.put(129, "edtBankNameEnabled");
      sKeys.put(130, "edtIFSCode");
      sKeys.put(131, "edtIFSCodeEnabled");
      sKeys.put(132, "edtName");
      sKeys.put(133, "edtNameEnabled");
      sKeys.put(134, "edtPanCardNo");
      sKeys.put(135, "edtPanCardNoEnabled");
      sKeys.put(136, "email");
      sKeys.put(137, "emailTemplateVisibility");
      sKeys.put(138, "emailText");
      sKeys.put(139, "emailVisiblity");
      sKeys.put(140, "empDepartment");
      sKeys.put(141, "empId");
      sKeys.put(142, "enabled");
      sKeys.put(143, "exercisePlanSettingsVisibility");
      sKeys.put(144, "fileName");
      sKeys.put(145, "firstName");
      sKeys.put(146, "floatingIcon");
      sKeys.put(147, "followUpCharge");
      sKeys.put(148, "footerDisable");
      sKeys.put(149, "footerPreviewVisibility");
      sKeys.put(150, "footerVisibility");
      sKeys.put(151, "fractureToothItem");
      sKeys.put(152, "fragment");
      sKeys.put(153, "frequency");
      sKeys.put(154, "frequencyList");
      sKeys.put(155, "fridayChecked");
      sKeys.put(156, "genderCheckedButton");
      sKeys.put(157, "growthVisibility");
      sKeys.put(158, "guardianFirstName");
      sKeys.put(159, "guardianLastName");
      sKeys.put(160, "guardianVisibility");
      sKeys.put(161, "headSize");
      sKeys.put(162, "headerDisable");
      sKeys.put(163, "headerPreviewVisibility");
      sKeys.put(164, "headerVisibility");
      sKeys.put(165, "heading");
      sKeys.put(166, "headline");
      sKeys.put(167, "height");
      sKeys.put(168, "helpIconVisibility");
      sKeys.put(169, "idNoText");
      sKeys.put(170, "idTypeText");
      sKeys.put(171, "idTypeTextTag");
      sKeys.put(172, "image");
      sKeys.put(173, "imageCancelledChequeVisibility");
      sKeys.put(174, "imageDocVisibility");
      sKeys.put(175, "imageEduDocVisibility");
      sKeys.put(176, "imageIdBackDocVisibility");
      sKeys.put(177, "imageIdFrontDocVisibility");
      sKeys.put(178, "imageMrnDocVisibility");
      sKeys.put(179, "imageOtherDocVisibility");
      sKeys.put(180, "imagePanCardVisibility");
      sKeys.put(181, "imageUrl");
      sKeys.put(182, "inClickObservable");
      sKeys.put(183, "includeAddLogoVisibility");
      sKeys.put(184, "includeLogoVisibility");
      sKeys.put(185, "includeRemoveLogoVisibility");
      sKeys.put(186, "instructionDesc");
      sKeys.put(187, "inventoryVisibility");
      sKeys.put(188, "investigationName");
      sKeys.put(189, "investigationParamEnable");
      sKeys.put(190, "investigationValue");
      sKeys.put(191, "investigationValueRange");
      sKeys.put(192, "investigationValueRangeVisibility");
      sKeys.put(193, "invoiceCategoryText");
      sKeys.put(194, "invoiceDeleteEnable");
      sKeys.put(195, "invoiceEditEnable");
      sKeys.put(196, "invoiceVisibility");
      sKeys.put(197, "ipdVisibility");
      sKeys.put(198, "item");
      sKeys.put(199, "itemBackgroundColor");
      sKeys.put(200, "itemObservable");
      sKeys.put(201, "itemPos");
      sKeys.put(202, "jhhPatientAppLink");
      sKeys.put(203, "jioConsultationSettingsVisibility");
      sKeys.put(204, "kiviDocAppVisibility");
      sKeys.put(205, "labelAutoGenerate");
      sKeys.put(206, "labelAutoGenerateVisibility");
      sKeys.put(207, "labelEditNumber");
      sKeys.put(208, "labelEditPrefix");
      sKeys.put(209, "labelFooter");
      sKeys.put(210, "labelFooterContent");
      sKeys.put(211, "labelHeader");
      sKeys.put(212, "labelHeaderContent");
      sKeys.put(213, "labelIncludeLogo");
      sKeys.put(214, "labelInstruction");
      sKeys.put(215, "labelInstructionColor");
      sKeys.put(216, "labelInvoiceCategoryVisibility");
      sKeys.put(217, "labelLeftFooterContent");
      sKeys.put(218, "labelLeftHeaderContent");
      sKeys.put(219, "labelNetmedsOrder");
      sKeys.put(220, "labelNotes");
      sKeys.put(221, "labelNumber");
      sKeys.put(222, "labelNumberVisibility");
      sKeys.put(223, "labelPadNotesSectionVisibility");
      sKeys.put(224, "labelPadSection");
      sKeys.put(225, "labelPadSectionVisibility");
      sKeys.put(226, "labelPrefix");
      sKeys.put(227, "labelPrefixVisibility");
      sKeys.put(228, "labelPrescriptionPrintFormat");
      sKeys.put(229, "labelPrintSection");
      sKeys.put(230, "labelPrintSectionVisibility");
      sKeys.put(231, "labelPrintSetting");
      sKeys.put(232, "labelPrintSettingVisibility");
      sKeys.put(233, "labelProcedureName");
      sKeys.put(234, "labelProgressNote");
      sKeys.put(235, "labelRightFooterContent");
      sKeys.put(236, "labelRightHeaderContent");
      sKeys.put(237, "labelView");
      sKeys.put(238, "labelViewColor");
      sKeys.put(239, "languageText");
      sKeys.put(240, "languageTextTag");
      sKeys.put(241, "lastName");
      sKeys.put(242, "layoutAddMedicineViewVisibility");
      sKeys.put(243, "layoutAddReferDoctorDataVisibility");
      sKeys.put(244, "layoutAdminSettingsVisibility");
      sKeys.put(245, "layoutAdviceDataVisibility");
      sKeys.put(246, "layoutCommunicationTemplateVisibility");
      // Every "m" name followed by an uppercase letter forms one block, from "mAbhaId" (263) to
      // "mWednesdayIsSelected" (424). The block sits before "mainHeader" (425) because 'A' to 'Z'
      // (65 to 90) all sort below 'a' (97). A new "mX..." name belongs inside this block, not
      // after "mainHeader".
      sKeys.put(247, "layoutComplaintDataVisibility");
      sKeys.put(248, "layoutConsumptionInformationCardVisibility");
      sKeys.put(249, "layoutDiagnosisDataVisibility");
      sKeys.put(250, "layoutEditMedicineViewVisibility");
      sKeys.put(251, "layoutLeftDataVisibility");
      sKeys.put(252, "layoutMedicalTemplateVisibility");
      sKeys.put(253, "layoutMedicineDataVisibility");
      sKeys.put(254, "layoutPrintSettingVisibility");
      sKeys.put(255, "layoutPurchaseInformationCardVisibility");
      sKeys.put(256, "layoutReferDoctorDataVisibility");
      sKeys.put(257, "layoutRightDataVisibility");
      sKeys.put(258, "layoutTreatmentVisibility");
      sKeys.put(259, "layoutVitalsDataVisibility");
      sKeys.put(260, "layoutWastageInformationCardVisibility");
      sKeys.put(261, "lineVisiblity");
      sKeys.put(262, "localId");
      sKeys.put(263, "mAbhaId");
      sKeys.put(264, "mAbhaIdVisibility");
      sKeys.put(265, "mApplyButtonVisibility");
      sKeys.put(266, "mAppointmentImage");
      sKeys.put(267, "mApptChannelSrc");
      sKeys.put(268, "mApptChannelTag");
      sKeys.put(269, "mApptChannelText");
      sKeys.put(270, "mApptChannelVisibility");
      sKeys.put(271, "mApptEndTime");
      sKeys.put(272, "mApptStartTime");
      sKeys.put(273, "mApptStatus");
      sKeys.put(274, "mApptStatusTextColor");
      sKeys.put(275, "mApptTypeSrc");
      sKeys.put(276, "mApptTypeVisibility");
      sKeys.put(277, "mButtonAlpha");
      sKeys.put(278, "mCallEnabled");
      sKeys.put(279, "mCheckBoxCheck");
      sKeys.put(280, "mCityId");
      sKeys.put(281, "mCityName");
      sKeys.put(282, "mClickEnable");
      sKeys.put(283, "mClinicDoctorName");
      sKeys.put(284, "mColorTemplateTitle");
      sKeys.put(285, "mCostValue");
      sKeys.put(286, "mDayTextEndTime");
      sKeys.put(287, "mDayTextStartTime");
      sKeys.put(288, "mDisabledAddFile");
      sKeys.put(289, "mDisabledState");
      sKeys.put(290, "mDisabledWriteEhr");
      sKeys.put(291, "mDiscountValue");
      sKeys.put(292, "mDoctorFilterVisibility");
      sKeys.put(293, "mDoctorName");
      sKeys.put(294, "mDoneApptCount");
      sKeys.put(295, "mDoneSelected");
      sKeys.put(296, "mDoneVisibility");
      sKeys.put(297, "mDrColor");
      sKeys.put(298, "mDrName");
      sKeys.put(299, "mDrawableCheckImage");
      sKeys.put(300, "mEditFromDate");
      sKeys.put(301, "mEditTemplateValue");
      sKeys.put(302, "mEditTextEnterValue");
      sKeys.put(303, "mEditToDate");
      sKeys.put(304, "mEmail");
      sKeys.put(305, "mEmailEnable");
      sKeys.put(306, "mEmailId");
      sKeys.put(307, "mEmailImageSrc");
      sKeys.put(308, "mEmailImageVisibility");
      sKeys.put(309, "mEngageSelected");
      sKeys.put(310, "mEngageVisibility");
      sKeys.put(311, "mEngagedApptCount");
      sKeys.put(312, "mEveLayoutVisibility");
      sKeys.put(313, "mEveTextEndTime");
      sKeys.put(314, "mEveTextStartTime");
      sKeys.put(315, "mEyeValue");
      sKeys.put(316, "mFilterVisibility");
      sKeys.put(317, "mFirstName");
      sKeys.put(318, "mFridayIsSelected");
      sKeys.put(319, "mGrandTotal");
      sKeys.put(320, "mGstValue");
      sKeys.put(321, "mInClinicIconSrc");
      sKeys.put(322, "mIncorrectTextVisibility");
      sKeys.put(323, "mIsReferDr");
      sKeys.put(324, "mJioInClinicIconVisibility");
      sKeys.put(325, "mLastName");
      sKeys.put(326, "mMobileNo");
      sKeys.put(327, "mMondayIsSelected");
      sKeys.put(328, "mMonthAndYear");
      sKeys.put(329, "mNoDataVisibility");
      sKeys.put(330, "mNotes");
      sKeys.put(331, "mOtherTextVisibility");
      sKeys.put(332, "mPassTextVisibility");
      sKeys.put(333, "mPasswordSuggestionVisibility");
      sKeys.put(334, "mPasswordSuggestions");
      sKeys.put(335, "mPatientName");
      sKeys.put(336, "mPatientSatusImage");
      sKeys.put(337, "mPaymentImage");
      sKeys.put(338, "mProgressBarVisibility");
      sKeys.put(339, "mProgressCount");
      sKeys.put(340, "mProgressCountFraction");
      sKeys.put(341, "mQtyValue");
      sKeys.put(342, "mRazorPayVisible");
      sKeys.put(343, "mReasonId");
      sKeys.put(344, "mReasonText");
      sKeys.put(345, "mResendClick");
      sKeys.put(346, "mResendTxtColor");
      sKeys.put(347, "mSaturdayIsSelected");
      sKeys.put(348, "mScheduleSelected");
      sKeys.put(349, "mScheduleVisibility");
      sKeys.put(350, "mScheduledApptCount");
      sKeys.put(351, "mShowHeader");
      sKeys.put(352, "mSpeciality");
      sKeys.put(353, "mStatusClickable");
      sKeys.put(354, "mSundayIsSelected");
      sKeys.put(355, "mTeethValue");
      sKeys.put(356, "mTextAppointmentCount");
      sKeys.put(357, "mTextCancelledAppointment");
      sKeys.put(358, "mTextDLAxis");
      sKeys.put(359, "mTextDLCylinder");
      sKeys.put(360, "mTextDLSphere");
      sKeys.put(361, "mTextDLVA");
      sKeys.put(362, "mTextDRAxis");
      sKeys.put(363, "mTextDRCylinder");
      sKeys.put(364, "mTextDRSphere");
      sKeys.put(365, "mTextDRVA");
      sKeys.put(366, "mTextEmail");
      sKeys.put(367, "mTextFilterBackground");
      sKeys.put(368, "mTextFilterColor");
      sKeys.put(369, "mTextFilterItem");
      sKeys.put(370, "mTextGlassBackGround");
      sKeys.put(371, "mTextGlassValue");
      sKeys.put(372, "mTextGlassValueColor");
      sKeys.put(373, "mTextLabel");
      sKeys.put(374, "mTextMoreLabel");
      sKeys.put(375, "mTextNLAxis");
      sKeys.put(376, "mTextNLCylinder");
      sKeys.put(377, "mTextNLSphere");
      sKeys.put(378, "mTextNLVA");
      sKeys.put(379, "mTextNRAxis");
      sKeys.put(380, "mTextNRCylinder");
      sKeys.put(381, "mTextNRSphere");
      sKeys.put(382, "mTextNRVA");
      sKeys.put(383, "mTextNegativeColor");
      sKeys.put(384, "mTextNegativeIcon");
      sKeys.put(385, "mTextNegativeVisiblity");
      sKeys.put(386, "mTextPassword");
      sKeys.put(387, "mTextPaymentDue");
      sKeys.put(388, "mTextPaymentNew");
      sKeys.put(389, "mTextPaymentOld");
      sKeys.put(390, "mTextPaymentRec");
      sKeys.put(391, "mTextPositiveColor");
      sKeys.put(392, "mTextPositiveIcon");
      sKeys.put(393, "mTextPositiveVisiblity");
      sKeys.put(394, "mTextPupillaryDistance");
      sKeys.put(395, "mTextSelectedRange");
      sKeys.put(396, "mTextTemplateHint");
      sKeys.put(397, "mTextTemplateTitle");
      sKeys.put(398, "mTextVerifyHeader");
      sKeys.put(399, "mThursIsSelected");
      sKeys.put(400, "mTimer");
      sKeys.put(401, "mTimerCount");
      sKeys.put(402, "mTitle");
      sKeys.put(403, "mTodayScheduleVisibility");
      sKeys.put(404, "mTotalAmount");
      sKeys.put(405, "mTotalApptCount");
      sKeys.put(406, "mTuesdayIsSelected");
      sKeys.put(407, "mUpiVisible");
      sKeys.put(408, "mUserNameIconCheckVisibility");
      sKeys.put(409, "mUserNameStatusText");
      sKeys.put(410, "mUserNameStatusTextColor");
      sKeys.put(411, "mUserNameStatusTextVisibility");
      sKeys.put(412, "mVerifyEnabledButton");
      sKeys.put(413, "mVerifyHeaderLogo");
      sKeys.put(414, "mViewEyeVisible");
      sKeys.put(415, "mViewLineVisible");
      sKeys.put(416, "mViewMoreArrow");
      sKeys.put(417, "mViewMoreLayoutVisibility");
      sKeys.put(418, "mViewMoreRecyclerVisibility");
      sKeys.put(419, "mViewTeethVisible");
      sKeys.put(420, "mWaitingApptCount");
      sKeys.put(421, "mWaitingSelected");
      sKeys.put(422, "mWaitingText");
      sKeys.put(423, "mWaitingVisibility");
      // "mmUserNamePBVisibility" follows "middleName" (439) because its second letter 'm' sorts
      // after 'i'. The extra 'm' makes this a different property from "mUserName..." at 408 to
      // 411.
      sKeys.put(424, "mWednesdayIsSelected");
      sKeys.put(425, "mainHeader");
      sKeys.put(426, "mainHeaderColor");
      sKeys.put(427, "managePatientIconVisibility");
      sKeys.put(428, "medObservable");
      sKeys.put(429, "medicalEhrVisibility");
      sKeys.put(430, "medicalExercisePlanVisibility");
      sKeys.put(431, "medicalHistoryText");
      sKeys.put(432, "medicalHistoryVisibility");
      sKeys.put(433, "medicalTemplateVisibility");
      sKeys.put(434, "medicalTreatmentPlanVisibility");
      sKeys.put(435, "medicineName");
      sKeys.put(436, "menuItem");
      sKeys.put(437, "menuItemClickListener");
      sKeys.put(438, "menuItems");
      sKeys.put(439, "middleName");
      sKeys.put(440, "mmUserNamePBVisibility");
      sKeys.put(441, "mondayChecked");
      sKeys.put(442, "nameInputField");
      sKeys.put(443, "netmedsOrderVisibility");
      sKeys.put(444, "nextVisit");
      sKeys.put(445, "nextVisitDate");
      sKeys.put(446, "nhIdText");
      sKeys.put(447, "nmsSettingsVisibility");
      sKeys.put(448, "noInternetViewVisibility");
      sKeys.put(449, "noNetworkVisibility");
      sKeys.put(450, "nonAvailabilityVisibility");
      sKeys.put(451, "noteList");
      sKeys.put(452, "notes");
      sKeys.put(453, "observable");
      sKeys.put(454, "observer");
      sKeys.put(455, "onReqobservable");
      sKeys.put(456, "onlineAppointmentVisibility");
      sKeys.put(457, "onlineConsultationChecked");
      // "printSettingVisibility" (474) and "printSettingsVisibility" (475) are separate entries
      // with their own ids. The same holds for "recyclerViewVisibility" (483) and
      // "recyclerViewVisibilty" (484). Neither pair may be collapsed into one.
      sKeys.put(458, "onlineConsultationVisibility");
      sKeys.put(459, "otherHistoryText");
      sKeys.put(460, "otherHistoryVisibility");
      sKeys.put(461, "padSectionVisibility");
      sKeys.put(462, "pageIndex");
      sKeys.put(463, "patientContactNo");
      sKeys.put(464, "patientGroup");
      sKeys.put(465, "patientName");
      sKeys.put(466, "personalCompleted");
      sKeys.put(467, "position");
      sKeys.put(468, "prescriptionPrintFormatVisibility");
      sKeys.put(469, "prevRxVisibility");
      sKeys.put(470, "printCommonVisibility");
      sKeys.put(471, "printEhrVisibility");
      sKeys.put(472, "printIpdVisibility");
      sKeys.put(473, "printSectionsVisibility");
      sKeys.put(474, "printSettingVisibility");
      sKeys.put(475, "printSettingsVisibility");
      sKeys.put(476, "procedureVisibility");
      sKeys.put(477, "proceduresPageListVisibility");
      sKeys.put(478, "profilePic");
      sKeys.put(479, "progressNotesVisibility");
      sKeys.put(480, "quantity");
      sKeys.put(481, "receiptsVisibility");
      sKeys.put(482, "recentPatientIconVisibility");
      // This is the highest id the method writes. A read of any id above it, up to the 655
      // capacity, still gets null, because capacity does not create entries.
      sKeys.put(483, "recyclerViewVisibility");
      sKeys.put(484, "recyclerViewVisibilty");
      sKeys.put(485, "referralName");
      sKeys.put(486, "referralNameTag");
      sKeys.put(487, "relation");
      sKeys.put(488, "relationText");
      sKeys.put(489, "reminderDate");
      sKeys.put(490, "reminderDateVisibility");
      sKeys.put(491, "removeBatchIconVisibility");
      sKeys.put(492, "salt");
      sKeys.put(493, "saturdayChecked");
      sKeys.put(494, "saveButtonText");
      sKeys.put(495, "saveParamIcon");
      sKeys.put(496, "scannerIconVisibility");
      sKeys.put(497, "searchResults");
      sKeys.put(498, "searchResultsSalt");
      sKeys.put(499, "searchVisibility");
    }
  }
}
