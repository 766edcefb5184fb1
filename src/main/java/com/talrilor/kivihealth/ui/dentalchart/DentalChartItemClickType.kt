package com.talrilor.kivihealth.ui.dentalchart

/** What a tap on a saved chart's card asks for (DentalChartRowClickListener reports it). */
enum class DentalChartItemClickType { DELETE_DENTAL_CHART, EDIT_DENTAL_CHART, EMAIL_DENTAL_CHART, PRINT_DENTAL_CHART }
