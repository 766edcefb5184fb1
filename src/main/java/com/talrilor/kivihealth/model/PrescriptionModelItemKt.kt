package com.talrilor.kivihealth.model
