package com.talrilor.kivihealth.ui.timeline.adapter
