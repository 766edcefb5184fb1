package com.talrilor.kivihealth.ui.inventory.productinventory

/**
 * Which button of an inventory row was tapped: INFO shows the item's details, MENU its stock
 * actions (add, consume, wastage).
 */
enum class HeaderMenuType {
    INFO,
    MENU
}
