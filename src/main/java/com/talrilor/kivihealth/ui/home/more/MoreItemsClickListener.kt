/*
 * An empty marker interface that MoreFragment implements.
 */
package com.talrilor.kivihealth.ui.home.more

interface MoreItemsClickListener
