package com.sollelin.soso;

import androidx.databinding.BindingBuildInfo;

/**
 * DataBinder Trigger Class. This is used internally to enable data binding across multiple modules.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
