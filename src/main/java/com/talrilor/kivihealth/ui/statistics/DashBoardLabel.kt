/*
 * Names the dashboard's preset ranges, the range fields and the filter panel's open, close and
 * apply actions as singleton cases, so a when over DashBoardLabel can be exhaustive.
 */
package com.talrilor.kivihealth.ui.statistics

sealed class DashBoardLabel {
    data object Today : DashBoardLabel()
    data object Yesterday : DashBoardLabel()
    data object LastWeek : DashBoardLabel()
    data object LastMonth : DashBoardLabel()
    data object CurrentMonth : DashBoardLabel()
    data object CurrentFY : DashBoardLabel()
    data object LastFy : DashBoardLabel()
    data object SelectRange : DashBoardLabel()
    data object FromDate : DashBoardLabel()
    data object ToDate : DashBoardLabel()
    data object OpenFilter : DashBoardLabel()
    data object CloseFilter : DashBoardLabel()
    data object Apply : DashBoardLabel()
}
