/*
 * First link of the startup chain: it has no dependencies, and DataInitial depends on it. Its init
 * takes the context but performs no work.
 */
package com.sollelin.soso.initial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

public class ModuleInitial implements Initializer<ModuleInitial.ModuleInit> {
    @NonNull
    @Override
    public ModuleInit create(@NonNull Context context) {
        ModuleInit moduleInit = new ModuleInit();
        moduleInit.init(context);
        return moduleInit;
    }

    class ModuleInit {

        private void init(Context context) {
        }
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
