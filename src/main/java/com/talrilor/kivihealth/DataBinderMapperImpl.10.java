package com.talrilor.kivihealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Holds the lookup tables for this module's bindings. Both tables are static, so one copy is
 * shared by every caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 413 is only the starting capacity. SparseIntArray grows past it, so adding more entries never
   * fails.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(413);

  /**
   * Because this is a nested class, its table is built the first time InnerBrLookup is used, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    // Binding resource id to property name.
    public static final SparseArray<String> sKeys = new SparseArray<String>(655);

    static {
      // This runs before the puts below. SparseArray.put replaces an existing key, so if
      // putEarlierKeys also set an id from 500 upward, the value below would win.
      putEarlierKeys();
      // The ids rise by one with each entry, starting at 500. Because each key is larger than all
      // before it, each put lands at the end of the array and nothing has to shift. Keep new
      // entries in ascending order.
      sKeys.put(500, "sendReminderVisibility");
      sKeys.put(501, "severityList");
      sKeys.put(502, "showdelete");
      sKeys.put(503, "skypeText");
      sKeys.put(504, "smsEmailVisibility");
      sKeys.put(505, "smsTemplateVisibility");
      sKeys.put(506, "socialDetailVisible");
      sKeys.put(507, "speciality");
      sKeys.put(508, "specialityList");
      sKeys.put(509, "specializationVisible");
      sKeys.put(510, "speciesId");
      sKeys.put(511, "speciesText");
      sKeys.put(512, "spinnerBankTypeEnabled");
      sKeys.put(513, "spinnerVisibility");
      sKeys.put(514, "srNo");
      sKeys.put(515, "statusIcon");
      sKeys.put(516, "statusLayoutVisibility");
      sKeys.put(517, "statusVisibility");
      sKeys.put(518, "steps1Drawable");
      sKeys.put(519, "steps2Drawable");
      sKeys.put(520, "steps3Drawable");
      sKeys.put(521, "stepsVisibility");
      sKeys.put(522, "strikeDate");
      sKeys.put(523, "strikeLabel");
      sKeys.put(524, "sundayChecked");
      sKeys.put(525, "super_speciality");
      sKeys.put(526, "test");
      sKeys.put(527, "testList");
      sKeys.put(528, "tests");
      sKeys.put(529, "testsVisibility");
      sKeys.put(530, "textAdministeredDate");
      sKeys.put(531, "textAdministrateDate");
      sKeys.put(532, "textAppointmentStatus");
      sKeys.put(533, "textAppointmentStatusBackground");
      sKeys.put(534, "textAppointmentStatusColor");
      sKeys.put(535, "textBatchNo");
      sKeys.put(536, "textCancelCheqFileName");
      sKeys.put(537, "textComments");
      sKeys.put(538, "textCompany");
      sKeys.put(539, "textCompletedStatus");
      sKeys.put(540, "textCompletedStatusColor");
      sKeys.put(541, "textCostName");
      sKeys.put(542, "textCouncil");
      sKeys.put(543, "textDLAxis");
      sKeys.put(544, "textDLCylinder");
      sKeys.put(545, "textDLSphere");
      sKeys.put(546, "textDLVA");
      sKeys.put(547, "textDRAxis");
      sKeys.put(548, "textDRCylinder");
      sKeys.put(549, "textDRSphere");
      sKeys.put(550, "textDRVA");
      sKeys.put(551, "textDate");
      sKeys.put(552, "textDesc");
      sKeys.put(553, "textDescription");
      sKeys.put(554, "textDoseName");
      sKeys.put(555, "textDuration");
      sKeys.put(556, "textEduFileName");
      sKeys.put(557, "textEduUrl");
      sKeys.put(558, "textFieldType");
      sKeys.put(559, "textFieldTypeVisibilty");
      sKeys.put(560, "textFooterLeft");
      sKeys.put(561, "textFooterRight");
      sKeys.put(562, "textFooterTitle");
      sKeys.put(563, "textGST");
      sKeys.put(564, "textGSTName");
      sKeys.put(565, "textHeaderLeft");
      sKeys.put(566, "textHeaderRight");
      sKeys.put(567, "textHeaderTitle");
      sKeys.put(568, "textIdBackUrl");
      sKeys.put(569, "textIdFrontUrl");
      sKeys.put(570, "textIdentityBackFileName");
      sKeys.put(571, "textIdentityFileName");
      sKeys.put(572, "textInstructionVisibility");
      sKeys.put(573, "textLeftEye");
      sKeys.put(574, "textMRNNo");
      sKeys.put(575, "textMRNNoUrl");
      sKeys.put(576, "textMessageVisibility");
      sKeys.put(577, "textMorning");
      sKeys.put(578, "textMrnFileName");
      sKeys.put(579, "textMsg");
      sKeys.put(580, "textNLAxis");
      sKeys.put(581, "textNLCylinder");
      sKeys.put(582, "textNLSphere");
      sKeys.put(583, "textNLVA");
      sKeys.put(584, "textNRAxis");
      sKeys.put(585, "textNRCylinder");
      sKeys.put(586, "textNRSphere");
      sKeys.put(587, "textNRVA");
      sKeys.put(588, "textName");
      sKeys.put(589, "textNight");
      sKeys.put(590, "textNoon");
      sKeys.put(591, "textNote");
      sKeys.put(592, "textNoteVisibility");
      sKeys.put(593, "textNotes");
      sKeys.put(594, "textOtherFileName");
      sKeys.put(595, "textOtherUrl");
      sKeys.put(596, "textPDLValue");
      sKeys.put(597, "textPanCardFileName");
      sKeys.put(598, "textPrice");
      sKeys.put(599, "textProcedureDesc");
      sKeys.put(600, "textProcedureName");
      sKeys.put(601, "textQuantity");
      sKeys.put(602, "textQues");
      sKeys.put(603, "textRightEye");
      sKeys.put(604, "textSalt");
      sKeys.put(605, "textStatus");
      sKeys.put(606, "textStrength");
      sKeys.put(607, "textTitle");
      sKeys.put(608, "textToolbar");
      sKeys.put(609, "textTopHeader");
      sKeys.put(610, "textTreatmentLabel");
      sKeys.put(611, "textType");
      sKeys.put(612, "textUnit");
      sKeys.put(613, "textVaccineName");
      sKeys.put(614, "textemail");
      sKeys.put(615, "textphone");
      sKeys.put(616, "thursdayChecked");
      sKeys.put(617, "time");
      sKeys.put(618, "treatmentPlanVisibility");
      sKeys.put(619, "tuesdayChecked");
      sKeys.put(620, "type");
      sKeys.put(621, "userName");
      sKeys.put(622, "vaccineNotFoundVisibility");
      sKeys.put(623, "verificationCompleted");
      sKeys.put(624, "verificationEnable");
      sKeys.put(625, "verifyButton");
      sKeys.put(626, "verifyLogoCancelCheqVisibility");
      sKeys.put(627, "verifyLogoPanCardVisibility");
      sKeys.put(628, "verifyProgressCancelCheqVisibility");
      sKeys.put(629, "verifyProgressPanCardVisibility");
      sKeys.put(630, "verifyProgressUpdateProfile");
      sKeys.put(631, "vertLineVisibility");
      sKeys.put(632, "veterinaryFieldVisibility");
      sKeys.put(633, "videoCallVisibility");
      sKeys.put(634, "videoCharge");
      sKeys.put(635, "videoChecked");
      sKeys.put(636, "view1Color");
      sKeys.put(637, "view2Color");
      sKeys.put(638, "viewCollapseExpand");
      sKeys.put(639, "viewEnable");
      // "viewModel" (640) and "viewmodel" (642) differ only in case. They are separate keys and
      // both need their own entry.
      sKeys.put(640, "viewModel");
      sKeys.put(641, "viewNoDataVisibility");
      sKeys.put(642, "viewmodel");
      sKeys.put(643, "waitingVisibility");
      sKeys.put(644, "wastageStockObservable");
      sKeys.put(645, "weCareId");
      sKeys.put(646, "weCareName");
      sKeys.put(647, "weCareRelation");
      sKeys.put(648, "weCareStatus");
      sKeys.put(649, "weCareVisibility");
      sKeys.put(650, "website");
      sKeys.put(651, "wednesdayChecked");
      sKeys.put(652, "weight");
      sKeys.put(653, "whenList");
      sKeys.put(654, "whens");
    }
  }
}
