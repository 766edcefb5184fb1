package com.talrilor.kivihealth.ui.patients.details

import com.talrilor.kivihealth.dialog.AskForReviewDialog

/** What PatientDetailActivity does with the review source the doctor picks. */
typealias OpenAskReviewClickHandler = AskForReviewDialog.AskReviewClickListener
